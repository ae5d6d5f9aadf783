/*
 * Stores a list of strings as a JSON array string and reads it back as an ArrayList. Both
 * directions use a single Gson that is created lazily and then shared.
 */
package com.dradanex.local_communicator_sdk.data.local.converters;


import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import com.google.gson.reflect.TypeToken;

public final class StringListConverter {
    public static final StringListConverter INSTANCE = new StringListConverter();
    private static final Lazy gsonDelegate = LazyKt.lazy(() -> new Gson());

    private StringListConverter() {
    }

    private final Gson getGson() {
        return (Gson) gsonDelegate.getValue();
    }

    public final String fromArrayList(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        String json = getGson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(list)");
        return json;
    }

    /**
     * Unlike the other conversions here, value is not checked for null up front. A null input, or
     * the JSON literal null, makes Gson return null, and the check below then throws.
     */
    public final List<String> fromString(String value) {
        // Anonymous subclass keeps the generic list type at runtime
        Type listType = new TypeToken<ArrayList<String>>() {}.getType();
        Object fromJson = getGson().fromJson(value, listType);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(value, listType)");
        return (List) fromJson;
    }
}
