package com.dradanex.local_communicator_sdk.data.local.converters;

import b8.e_2;

import fa.j_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jf.d_2;

import la.a_2;

/**
 * Stores a list of strings as one JSON array string. The single instance and its gsonDelegate are
 * shared.
 */
public final class StringListConverter {
    public static final StringListConverter INSTANCE = new StringListConverter();
    private static final d_2 gsonDelegate = e_2.H0(() -> new j_2());

    private StringListConverter() {
    }

    private final j_2 getGson() {
        return (j_2) gsonDelegate.getValue();
    }

    public final String fromArrayList(List<String> list) {
        e_2.N(list, "list");
        String json = getGson().h(list);
        e_2.M(json, "gson.toJson(list)");
        return json;
    }

    /**
     * Unlike fromArrayList, value gets no check before parsing.
     */
    public final List<String> fromString(String value) {
        // Anonymous subclass keeps the generic list type at runtime
        Type listType = new a_2<ArrayList<String>>() {}.getType();
        Object fromJson = getGson().c(value, listType);
        e_2.M(fromJson, "gson.fromJson(value, listType)");
        // The result is built as an ArrayList but returned as List. The cast is unchecked.
        return (List) fromJson;
    }
}
