/*
 * Handles checkbox changes for three kinds of list row, chosen by kind. Kind 0 adds or removes a
 * catalog item in a MissingIngredientAdapter2 selection and reports the whole selection. Kind 1
 * asks a MenuItemAdapter's view model to toggle an item's availability. Any other kind flips every
 * matching sub item in the view model's current search results and may queue a pending change for
 * the parent menu item. The owner and item are cast per branch, so the kind passed to the
 * constructor must match the adapter and item types, or the cast throws ClassCastException.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.api.response.orderdetails.TranslatedText;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemToBeChangedInfo;
import com.dradanex.kds.db.model.catalogitem.CatalogItem;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.menu.MenuItemAdapter;
import app.menu.MenuSubItemAdapter;
import app.menu.search.MenuItemListViewModel;
import com.dradanex.kds.util.ViewUtils;
import menu.model.MenuGroup;
import menu.model.MenuItem2;
import menu.model.MenuManagementSearchMetaData;
import menu.model.MenuSubItem;

public final class MenuItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Typed loosely because its real type depends on kind: MissingIngredientAdapter2,
     * MenuItemAdapter or MenuSubItemAdapter.
     */
    public final RecyclerView.Adapter owner;
    /**
     * The bound row's model: a CatalogItem, MenuItem2 or MenuSubItem, matching the owner for the
     * same kind.
     */
    public final Object item;
    public final int kind;

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (this.kind) {
            case 0: {
                final MissingIngredientAdapter2 adapter = (MissingIngredientAdapter2) owner;
                final CatalogItem $menuItem = (CatalogItem) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter($menuItem, "$menuItem");
                // The map is keyed by catalog id, so re-checking an item overwrites the same entry
                // rather than adding a duplicate, and unchecking an id that is not present changes
                // nothing.
                if (isChecked) {
                    adapter.selectedItems.put($menuItem.getId(), $menuItem);
                }
                else {
                    adapter.selectedItems.remove($menuItem.getId());
                }
                final MissingIngredientAdapter2.SelectionListener listener = adapter.listener;
                if (listener != null) {
                    // Each change hands the listener a fresh list of the selected values, in
                    // HashMap order, which is not guaranteed to be stable. Without a listener the
                    // selection is still tracked in the map.
                    listener.onSelectionChanged(new ArrayList(adapter.selectedItems.values()));
                    return;
                }
                break;
            }
            case 1: {
                final MenuItemAdapter adapter = (MenuItemAdapter) owner;
                final MenuItem2 $menuItem = (MenuItem2) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter($menuItem, "$menuItem");
                adapter.viewModel.toggleItemAvailability($menuItem);
                return;
            }
            default: {
                final MenuSubItemAdapter adapter = (MenuSubItemAdapter) owner;
                final MenuSubItem $menuSubItem = (MenuSubItem) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter($menuSubItem, "$menuSubItem");
                final MenuItemListViewModel viewModel = adapter.viewModel;
                Objects.requireNonNull(viewModel);
                // busy stays true for the whole in-place update and is set back to false only
                // after the new state has been published.
                viewModel.busy.setValue(Boolean.TRUE);
                // The current state is passed through copyMenu into originalMenu before the loops
                // below change sub items in place.
                viewModel.originalMenu = viewModel.copyMenu(viewModel.menuState.getValue());
                final MutableLiveData<MenuManagementSearchMetaData> menuState = viewModel.menuState;
                final MenuManagementSearchMetaData menuManagementSearchMetaData = menuState.getValue();
                MenuManagementSearchMetaData value = null;
                // The target is taken once from the tapped sub item's stored flag, not from the
                // checkbox argument. The tapped object may itself be one of the matches below, so
                // reading its flag inside the loop would flip later matches back.
                final boolean targetChecked = !$menuSubItem.isChecked;
                if (menuManagementSearchMetaData != null) {
                    for (final MenuGroup menuGroup : menuManagementSearchMetaData.searchResults) {
                        for (final MenuItem2 menuItem : menuGroup.menuItems) {
                            for (final MenuSubItem menuSubItem : menuItem.menuSubItems) {
                                // Matching uses itemInfo equality, so the same modifier listed
                                // under several items or groups is updated everywhere.
                                if (Intrinsics.areEqual(menuSubItem.itemInfo, $menuSubItem.itemInfo)) {
                                    menuSubItem.isChecked = targetChecked;
                                    // For items flagged isIgnoredForCategory, the group's state is
                                    // recomputed from all of its items after the change.
                                    if (menuItem.isIgnoredForCategory) {
                                        menuGroup.setState(ViewUtils.computeItemState(menuGroup.menuItems));
                                    }
                                    // The extra check runs only for groups with item type
                                    // NOT_SPECIFIED when the tapped sub item is a mandatory
                                    // modifier.
                                    if (menuGroup.itemType == MenuItemType.NOT_SPECIFIED && $menuSubItem.isMandatoryModifier) {
                                        // Collects this menu item's sub items that share the
                                        // tapped sub item's modifierGroupId, including the one
                                        // just changed.
                                        final Iterable menuSubItems = menuItem.menuSubItems;
                                        final ArrayList collection = new ArrayList();
                                        for (final Object next : menuSubItems) {
                                            if (Intrinsics.areEqual(((MenuSubItem) next).modifierGroupId, $menuSubItem.modifierGroupId)) {
                                                collection.add(next);
                                            }
                                        }
                                        // true when no sub item of the same modifier group is checked
                                        boolean noneChecked = false;
                                        // The labelled block leaves noneChecked true when the
                                        // collection is empty or no member is checked. For
                                        // example, siblings A and B both unchecked give true; if B
                                        // is checked the loop breaks early with false.
                                        check: {
                                            if (!collection.isEmpty()) {
                                                final Iterator<Object> subItemIterator = collection.iterator();
                                                while (subItemIterator.hasNext()) {
                                                    if (((MenuSubItem) subItemIterator.next()).isChecked) {
                                                        noneChecked = false;
                                                        break check;
                                                    }
                                                }
                                            }
                                            noneChecked = true;
                                        }
                                        if (noneChecked) {
                                            // The pending changes are replaced by a one-entry list
                                            // describing the parent menu item, not appended to, so
                                            // only the last qualifying match in this pass remains.
                                            final MutableLiveData<ArrayList<MenuItemToBeChangedInfo>> pendingChanges = viewModel.pendingChanges;
                                            final MenuItemToBeChangedInfo[] array = { null };
                                            final String partnerId = menuItem.itemInfo.getPartnerId();
                                            final String brandId = menuItem.itemInfo.getBrandId();
                                            final String locationId = menuItem.itemInfo.getLocationId();
                                            final String s = menuItem.itemInfo.getRecipeId();
                                            // A null recipe id is stored as an empty string.
                                            final String recipeId = (s != null) ? s : "";
                                            final TranslatedText translatedText = new TranslatedText(menuItem.name.getText(), menuItem.name.getTranslations());
                                            final MenuItemToBeChangedInfo menuItemToBeChangedInfo = new MenuItemToBeChangedInfo(partnerId, brandId, locationId, recipeId, translatedText, menuItem.isAvailable);
                                            array[0] = menuItemToBeChangedInfo;
                                            pendingChanges.setValue(CollectionsKt.arrayListOf(array));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The same mutated object is set again so observers are notified. If the state
                    // was null, null is set again.
                    value = menuManagementSearchMetaData;
                }
                menuState.setValue(value);
                viewModel.busy.setValue(Boolean.FALSE);
                return;
            }
        }
    }

    /**
     * Arguments are kept as given. Their types are checked only when a change event casts them.
     */
    public MenuItemCheckListener(final RecyclerView.Adapter owner, final Object item, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
