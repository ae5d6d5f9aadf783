/*
 * Enum of order sources in which each constant carries a type string, plus a lookup from that
 * string back to the constant. The static block runs after all constants exist and fills a
 * LinkedHashMap keyed by each constant's type string. Companion.fromString reads from that map.
 */
package com.dradanex.kds.db.model.stationkot;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum OrderSourceType {
    ORDER_SDK("ORDER_SK"),
    LOCAL_SDK("LOCAL_SDK");

    private final String type;
    private static final Map<String, OrderSourceType> mapping;
    public static final OrderSourceType.Companion Companion;

    public final String getType() {
        return this.type;
    }

    private OrderSourceType(String type) {
        this.type = type;
    }

    static {
        Companion = new OrderSourceType.Companion(null);
        OrderSourceType[] types = values();
        int capacity = MapsKt.mapCapacity(types.length);
        // Whatever mapCapacity returns, the capacity is never below 16.
        Map<String, OrderSourceType> destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (OrderSourceType sourceType : types) {
            destination.put(sourceType.type, sourceType);
        }

        mapping = destination;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final OrderSourceType fromString(String type) {
           // Matches on the type string, not the constant name. For example, "LOCAL_SDK" gives
           // LOCAL_SDK, while an unknown or null string gives null.
           return (OrderSourceType)OrderSourceType.mapping.get(type);
        }
    }
}
