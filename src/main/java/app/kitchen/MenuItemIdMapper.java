package app.kitchen;

import com.dradanex.kds.db.model.stationkot.Item;

/**
 * Maps an Item to its menu item id for the comma join. It holds no state, so one shared instance
 * is used.
 */
public final class MenuItemIdMapper extends wf.i_2 implements vf.l_2 {
    public static final MenuItemIdMapper instance = new MenuItemIdMapper();

    @Override
    public final Object invoke(Object obj) {
        Item it = (Item) obj;
        b8.e_2.N(it, "obj");
        String menuItemId = it.getMenuItemId();
        b8.e_2.K(menuItemId);
        return menuItemId;
    }

    public MenuItemIdMapper() {
        super(1);
    }
}
