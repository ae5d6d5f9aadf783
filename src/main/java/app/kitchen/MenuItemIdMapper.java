/*
 * Maps a kot item to its menu item id so the ids can be joined into one string. A single shared
 * instance is used, and an item with a null menu id makes checkNotNull throw instead of yielding
 * the text null.
 */
package app.kitchen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.dradanex.kds.db.model.stationkot.Item;

public final class MenuItemIdMapper extends Lambda implements Function1 {
    public static final MenuItemIdMapper instance = new MenuItemIdMapper();

    @Override
    public final Object invoke(Object obj) {
        Item it = (Item) obj;
        Intrinsics.checkNotNullParameter(it, "obj");
        String menuItemId = it.getMenuItemId();
        Intrinsics.checkNotNull(menuItemId);
        return menuItemId;
    }

    public MenuItemIdMapper() {
        super(1);
    }
}
