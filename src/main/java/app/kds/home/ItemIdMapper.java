/*
 * Stateless stream function that maps an Item to its id. Its shared singleton is used when joining
 * held item ids into a comma-separated string.
 */
package app.kds.home;


import kotlin.jvm.internal.Intrinsics;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.ui.HomeActivity;

import java.util.function.Function;

public final class ItemIdMapper implements Function {
    public static final ItemIdMapper itemIdMapper = new ItemIdMapper();

    @Override
    public final Object apply(Object obj) {
        Item item = (Item) obj;
        int defaultFlag = HomeActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(item, "obj");
        return item.getId();
    }
}
