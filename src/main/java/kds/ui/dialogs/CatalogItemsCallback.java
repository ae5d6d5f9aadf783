/*
 * Mirrors the adapter's current selection into a list owned by the caller, replacing its contents
 * in place so other holders of that list see each change.
 */
package kds.ui.dialogs;

import com.dradanex.kds.db.model.catalogitem.CatalogItem;

import java.util.List;

import app.adapter.MissingIngredientAdapter2;

public final class CatalogItemsCallback implements MissingIngredientAdapter2.SelectionListener {

    public final List<CatalogItem> items;

    public CatalogItemsCallback(List<CatalogItem> items) {
        this.items = items;
    }

    @Override
    public final void onSelectionChanged(List<CatalogItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }
}
