/*
 * Converts a map from string keys to lists of LocalItem into JSON text and back. Both directions
 * share one Gson instance, held in a lazy delegate that builds it on the first conversion and
 * reuses it afterwards.
 */
package com.dradanex.local_communicator_sdk.data.local.converters;


import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;

import com.google.gson.reflect.TypeToken;

public final class LocalKotItemConverter {
    public static final LocalKotItemConverter INSTANCE = new LocalKotItemConverter();
    /**
     * Kotlin's lazy without a mode argument is synchronized, so concurrent first calls still
     * create only one Gson.
     */
    private static final Lazy gsonDelegate = LazyKt.lazy(() -> new Gson());

    private LocalKotItemConverter() {
    }

    private final Gson getGson() {
        return (Gson) gsonDelegate.getValue();
    }

    public final String fromLocalKotItem(HashMap<String, List<LocalItem>> source) {
        Intrinsics.checkNotNullParameter(source, "source");
        String json = getGson().toJson(source);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(source)");
        return json;
    }

    public final HashMap<String, List<LocalItem>> toLocalKotItem(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Anonymous subclass keeps the generic map type at runtime
        Type mapType = new TypeToken<HashMap<String, List<? extends LocalItem>>>() {}.getType();
        Intrinsics.checkNotNullExpressionValue(mapType, "object : TypeToken<HashM…t<LocalItem>?>>() {}.type");
        Object fromJson = getGson().fromJson(source, mapType);
        // If the input is the JSON literal null, fromJson returns null, and this check throws
        // instead of returning a null map.
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(source, mapType)");
        return (HashMap) fromJson;
    }
}
