/*
 * Lists menu item kinds, each with a string value equal to its name, and maps strings back to
 * constants through a table built once when the enum loads.
 */
package com.dradanex.kds.ui.settings.menumanagement.datamodels;


import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public enum MenuItemType {
    RECIPE("RECIPE"),
    INGREDIENT("INGREDIENT"),
    MODIFIER("MODIFIER"),
    NOT_SPECIFIED("NOT_SPECIFIED");
    public static final MenuItemLookup Companion = new MenuItemLookup();
    public static final LinkedHashMap mapping;
    public final String value;

    MenuItemType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        MenuItemType[] values = values();
        // With four constants the computed capacity falls below 16, so 16 is used.
        int capacity = MapsKt.mapCapacity(values.length);
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap<String, MenuItemType> linkedMap = new LinkedHashMap(capacity);
        for (MenuItemType element : values) {
            linkedMap.put(element.value, element);
        }

        mapping = linkedMap;
    }

    public static final class MenuItemLookup {
        public final MenuItemType fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            MenuItemType type = (MenuItemType) MenuItemType.mapping.get(value);
            // Unknown or differently cased strings, such as "recipe", fall back to NOT_SPECIFIED
            // instead of failing.
            return type != null ? type : MenuItemType.NOT_SPECIFIED;
        }
    }
}
