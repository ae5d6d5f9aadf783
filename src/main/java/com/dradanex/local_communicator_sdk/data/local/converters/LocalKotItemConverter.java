package com.dradanex.local_communicator_sdk.data.local.converters;

import b8.e_2;

import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem;

import fa.j_2;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import jf.d_2;

import la.a_2;

/**
 * Holds the whole map of item lists in one string column. One converter instance and its
 * gsonDelegate are shared by all callers.
 */
public final class LocalKotItemConverter {
    public static final LocalKotItemConverter INSTANCE = new LocalKotItemConverter();
    private static final d_2 gsonDelegate = e_2.H0(() -> new j_2());

    private LocalKotItemConverter() {
    }

    private final j_2 getGson() {
        return (j_2) gsonDelegate.getValue();
    }

    public final String fromLocalKotItem(HashMap<String, List<LocalItem>> source) {
        e_2.N(source, "source");
        String json = getGson().h(source);
        e_2.M(json, "gson.toJson(source)");
        return json;
    }

    /**
     * Expects text written by fromLocalKotItem: string keys, each mapped to a list of LocalItem.
     */
    public final HashMap<String, List<LocalItem>> toLocalKotItem(String source) {
        e_2.N(source, "source");
        // Anonymous subclass keeps the generic map type at runtime
        Type mapType = new a_2<HashMap<String, List<? extends LocalItem>>>() {}.getType();
        e_2.M(mapType, "object : TypeToken<HashM…t<LocalItem>?>>() {}.type");
        Object fromJson = getGson().c(source, mapType);
        e_2.M(fromJson, "gson.fromJson(source, mapType)");
        // The declared type uses `? extends LocalItem` while the return type does not. The cast is
        // unchecked, so a mismatch only surfaces when an element is read.
        return (HashMap) fromJson;
    }
}
