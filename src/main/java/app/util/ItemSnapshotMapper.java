/*
 * Builds a snapshot of an order item as a one-argument function. The item is deep-copied through
 * Gson, its change type is reset to NONE and its quantity is replaced by the value recorded for
 * its unique id in the map captured at construction. The result is a three-element list: the copy,
 * the original unique id and the original item.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.collections.CollectionsKt;

public final class ItemSnapshotMapper extends Lambda implements Function1 {
    public final HashMap<String, Integer> $quantities;

    public ItemSnapshotMapper(HashMap<String, Integer> hashMap) {
        super(1);
        this.$quantities = hashMap;
    }

    @Override
    public final Object invoke(Object o) {
        Item item = (Item) o;
        Intrinsics.checkNotNullParameter(item, "item");
        HashMap<String, Integer> hashMap = this.$quantities;
        KotMapper kotMapper2 = KotMapper.INSTANCE;
        // Copy of the item made through a JSON round trip
        String json = kotMapper2.getGson().toJson(item);
        Item item2 = (Item) kotMapper2.getGson().fromJson(json, Item.class);
        item2.setItemChangeType(ItemChangeType.NONE);
        String uniqueItemId = item2.getUniqueItemId();
        Intrinsics.checkNotNull(uniqueItemId);
        Integer num = hashMap.get(uniqueItemId);
        // An id missing from the map gives quantity 0; with {a=3}, item a gets 3 and item b gets
        // 0.
        item2.setQuantity(num != null ? num.intValue() : 0);
        String originalItemId = item.getUniqueItemId();
        Intrinsics.checkNotNull(originalItemId);
        return CollectionsKt.listOf(new Object[]{item2, originalItemId, item});
    }
}
