package app.util;

import com.dradanex.kds.db.model.stationkot.Item;

import vf.l_2;

import wf.i_2;

public final class ItemLineFormatter extends i_2 implements l_2 {
    public static final ItemLineFormatter INSTANCE = new ItemLineFormatter();

    public ItemLineFormatter() {
        super(1);
    }

    @Override // vf.l_2
    public final Object invoke(Object obj) {
        Item filteredItem = (Item) obj;
        b8.e_2.N(filteredItem, "filteredItem");
        // Quantity 2, name Soup and comment "no salt" give "2 x Soup - no salt".
        return filteredItem.getQuantity() + " x " + filteredItem.getMenuItemName() + " - " + filteredItem.getComments();
    }
}
