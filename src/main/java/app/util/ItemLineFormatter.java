/*
 * Formats one item as quantity, name and comments, for example "2 x Soup - no salt". KotUtils
 * passes INSTANCE as the transform when joining item lines, and a null item throws.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import com.dradanex.kds.db.model.stationkot.Item;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemLineFormatter extends Lambda implements Function1 {
    public static final ItemLineFormatter INSTANCE = new ItemLineFormatter();

    public ItemLineFormatter() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Item filteredItem = (Item) obj;
        Intrinsics.checkNotNullParameter(filteredItem, "filteredItem");
        return filteredItem.getQuantity() + " x " + filteredItem.getMenuItemName() + " - " + filteredItem.getComments();
    }
}
