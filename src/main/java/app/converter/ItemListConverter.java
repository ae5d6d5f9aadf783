package app.converter;


import kotlin.jvm.internal.Intrinsics;
import com.dradanex.kds.db.model.stationkot.Item;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ItemListConverter {

    /**
     * Null gets an empty list. The text "null" goes to Gson, which yields null for it, and that also gets an empty list.
     */
    public final List<Item> toItemList(String data) {
        final Gson gson = new Gson();
        if (data == null) {
            return new ArrayList();
        } else {
            Type listType = new ItemListType().getType();
            Object result = gson.fromJson(data, listType);
            if (result == null) {
                return new ArrayList();
            }
            Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(data, listType)");
            return (List) result;
        }
    }

    /**
     * Captures List<? extends Item> so Gson builds Item elements.
     */
    public static final class ItemListType extends TypeToken<List<? extends Item>> {
    }
}
