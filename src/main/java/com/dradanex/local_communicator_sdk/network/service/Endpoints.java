/*
 * Names the route paths the SDK knows and resolves a path string back to its constant. It does
 * this through a map built once, when the enum class initializes.
 */
package com.dradanex.local_communicator_sdk.network.service;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.MapsKt;

public enum Endpoints {
    META("/meta"),
    PUBLISH_KOTS("/kot/create"),
    KOT_CACHE_CLEANUP("/kot/cache/clean"),
    START_KOT("/kot/start"),
    COMPLETE_KOT("/kot/complete"),
    HOLD_KOT("/kot/hold"),
    RESUME_KOT("/kot/resume"),
    INCREASE_ITEM_QUANTITY("/kot/item/increase"),
    DECREASE_ITEM_QUANTITY("/kot/item/decrease"),
    ADD_ITEM("/kot/item/add"),
    HOLD_ITEM("/kot/item/hold"),
    CANCEL_ITEM("/kot/item/cancel"),
    RESUME_ITEM("/kot/item/resume"),
    SYNC_KDS("/kot/sync"),
    CONNECT_DEVICE("/device/connect"),
    DISCONNECT_DEVICE("/device/disconnect"),
    MANUALLY_ADD_DEVICE("/device/add"),
    CANCEL_ORDER("/order/cancel"),
    HOLD_ORDER("/order/hold"),
    RESUME_ORDER("/order/resume");

    public static final Companion Companion = new Companion(null);
    private static final Map<String, Endpoints> mapping;

    private final String path;

    static {
        // Runs after every constant is constructed, so each path is already set; all 20 paths
        // differ, so no put overwrites another.
        Endpoints[] entries = values();
        int initialCapacity = MapsKt.mapCapacity(entries.length);
        // Capacity is never below 16, and LinkedHashMap keeps the constants in declaration order.
        LinkedHashMap<String, Endpoints> linkedHashMap = new LinkedHashMap<>(initialCapacity >= 16 ? initialCapacity : 16);

        for (Endpoints endpoints : entries) {
            linkedHashMap.put(endpoints.path, endpoints);
        }

        mapping = linkedHashMap;
    }

    Endpoints(String str) {
        this.path = str;
    }

    public final String getPath() {
        return this.path;
    }

    public static Endpoints fromUri(String str) {
        return Companion.fromUri(str);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Exact, case-sensitive lookup: "/kot/start" gives START_KOT, while "/kot/start/",
         * "/kot/start?x=1", an unknown path or null gives null, which callers must handle.
         */
        public final Endpoints fromUri(String str) {
            return (Endpoints) Endpoints.mapping.get(str);
        }
    }
}
