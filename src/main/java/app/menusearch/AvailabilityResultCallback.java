/*
 * Handles the menu search screen's fragment results and observed live data values in one class,
 * choosing the branch from the kind fixed at construction. onFragmentResult resets the search,
 * validates recipes, turns an availability dialog response into unavailability requests launched
 * on the availability view model's scope, toggles items a will-disable dialog confirmed, or
 * restores the original menu. onChanged renders the menu search state into the save button, the
 * select-all check box, the list adapters, the category filter, the empty state and no-result
 * toasts. It also opens and closes dialogs, commits server-confirmed availability changes back
 * into the same menu state, and loads brand names. All branches work through the fragment's view
 * models and its shared lists, which are cleared and refilled in place.
 */
package app.menusearch;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.metrics.Trace;
import com.dradanex.kds.R;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemToBeChangedInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.ItemAvailabilityResponse;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.UnAvailabilityData;
import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeDialogResponseData;
import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeOption;
import com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.AvailabilityItemInfo;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType;
import com.dradanex.kds.viewmodel.ItemSearchType;
import com.dradanex.kds.viewmodel.ItemState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.availability.AvailabilityChangeDialog;
import app.dialog.NoPermissionDialog;
import app.databinding.MenuManagementBaseBinding;
import app.util.DateFormatUtils;
import app.extensions.MenuSearchExtensions;
import app.menu.search.AvailabilityViewModel;
import app.menu.search.DetailLoadErrorHandler;
import app.menu.search.MenuItemListViewModel;
import app.menu.search.SetItemUnavailableCoroutine;
import com.google.firebase.perf.FirebasePerformance;
import com.dradanex.kds.util.ViewUtils;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import menu.model.AvailabilityUpdateTrackData;
import menu.model.FilterMetaData;
import menu.model.MenuBrandData;
import menu.model.MenuGroup;
import menu.model.MenuItem2;
import menu.model.MenuManagementSearchMetaData;
import menu.model.MenuSubItem;

/**
 * Fragment result listener and live data observer of the menu search screen;
 * {@code kind} selects which result or which observed value is handled.
 */
public final class AvailabilityResultCallback implements FragmentResultListener, Observer {
    /**
     * Branch selector, stored once by the constructor. onFragmentResult handles 0 to 3 and sends
     * any other value to its last case. onChanged handles 5 to 12 and treats any other value as
     * brand data.
     */
    public final int kind;
    /**
     * The screen every branch reads from and writes to: its binding, view models, adapters and
     * lists.
     */
    public final MenuSearchFragment fragment;

    /**
     * n10 becomes kind, and it must match how the instance is registered. For example, a kind of 0
     * used as an observer reaches onChanged's default branch and casts the value to MenuBrandData.
     */
    public AvailabilityResultCallback(MenuSearchFragment menuSearchFragment, int n10) {
        this.kind = n10;
        this.fragment = menuSearchFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 0: {
                MenuSearchFragment fragment = this.fragment;
                fragment.resetSearch();
                return;
            }
            case 1: {
                MenuSearchFragment fragment = this.fragment;
                fragment.validateRecipes();
                return;
            }
            case 2: {
                MenuSearchFragment fragment = this.fragment;
                // No parcelable under this key means there is nothing to apply, and the branch
                // returns without effect.
                AvailabilityChangeDialogResponseData response = (AvailabilityChangeDialogResponseData) bundle.getParcelable("KEY_AVAILABILITY_DIALOG_RESPONSE");
                if (response != null) {
                    // Collects one update request for each item the dialog marked unavailable.
                    ArrayList<ItemAvailabilityResponse> items = new ArrayList<>();
                    AvailabilityChangeOption option = response.selectedOption;
                    // Only the two unavailable options build requests. Any other option calls
                    // removeFragment and returns early, so it launches no update and skips
                    // setItemsAvailable too.
                    switch (option) {
                        case UNAVAILABLE_UNTIL_NEXT_DAY:
                            for (AvailabilityItemInfo info : response.itemsMarkedUnavailable) {
                                // formatNextDay is called once per item with the given timestamp
                                // pattern. The mandatory modifier reason is set only for items
                                // whose status changed through a mandatory modifier and is null
                                // otherwise. Every request in this option carries the
                                // specific-date status.
                                UnAvailabilityData data = new UnAvailabilityData(DateFormatUtils.formatNextDay("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                                        info.statusChangedWithMandatoryModifier ? "MANDATORY_MODIFIER_GROUP_UNAVAILABLE" : null);
                                items.add(new ItemAvailabilityResponse(info.itemInfo, "UNAVAILABLE_UNTIL_SPECIFIC_DATE",
                                        null, null, null, null, null, null, data, "GrubKDS"));
                            }
                            break;
                        case UNAVAILABLE_UNTIL_FURTHER_NOTICE:
                            for (AvailabilityItemInfo info : response.itemsMarkedUnavailable) {
                                ItemAvailabilityResponse itemResponse;
                                // There is no date in this option, so UnAvailabilityData is
                                // attached only to carry the mandatory modifier reason. For
                                // example, with two items of which one is flagged, the flagged one
                                // gets data(null, reason) and the other gets null data.
                                if (info.statusChangedWithMandatoryModifier) {
                                    UnAvailabilityData data = new UnAvailabilityData(null,
                                            "MANDATORY_MODIFIER_GROUP_UNAVAILABLE");
                                    itemResponse = new ItemAvailabilityResponse(info.itemInfo,
                                            "UNAVAILABLE_UNTIL_FURTHER_NOTICE", null, null, null, null, null, null,
                                            data, "GrubKDS");
                                } else {
                                    itemResponse = new ItemAvailabilityResponse(info.itemInfo,
                                            "UNAVAILABLE_UNTIL_FURTHER_NOTICE", null, null, null, null, null, null,
                                            null, "GrubKDS");
                                }
                                items.add(itemResponse);
                            }
                            break;
                        default:
                            fragment.removeFragment();
                            return;
                    }
                    // The span ends when launch returns, and launch does not wait for the launched
                    // work to finish.
                    Trace trace = FirebasePerformance.startTrace("KDS2-setItemsUnavailableEvent");
                    fragment.showDialogIfAbsent(fragment.getString(R.string.please_wait));
                    AvailabilityViewModel viewModel = fragment.availabilityViewModel();
                    // The updating flag is raised before the launch, so observers of it see the
                    // updating state before any request runs.
                    viewModel.updating.setValue(Boolean.TRUE);
                    // The work runs in the view model's scope, so clearing the view model cancels
                    // it. The collected items list is handed to SetItemUnavailableCoroutine, and
                    // DetailLoadErrorHandler is passed as the coroutine context.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new DetailLoadErrorHandler(viewModel),
                            CoroutineStart.DEFAULT, new SetItemUnavailableCoroutine(null, viewModel, items)::run);
                    trace.stop();
                    // Items marked available go through a separate call after the unavailable
                    // requests are launched. The call is skipped when there are none, and it is
                    // reached only for the two unavailable options.
                    if (!response.itemsMarkedAvailable.isEmpty()) {
                        fragment.setItemsAvailable(response.itemsMarkedAvailable);
                    }
                }
                return;
            }
            case 3: {
                MenuSearchFragment fragment = this.fragment;
                // These are the recipes a will-disable dialog confirmed; a missing list does
                // nothing.
                ArrayList<MenuItemToBeChangedInfo> changedItems = bundle.getParcelableArrayList("KEY_MENU_WILL_DISABLE_DIALOG_RESPONSE");
                if (changedItems != null) {
                    for (MenuItemToBeChangedInfo info : changedItems) {
                        // Menu state is read again for each entry. With no state or no search
                        // results, the entry matches nothing and is skipped.
                        MenuManagementSearchMetaData metaData = fragment.searchViewModel().menuState.getValue();
                        List<MenuGroup> groups;
                        MenuItem2 matchedItem;
                        if (metaData != null && (groups = metaData.searchResults) != null) {
                            matchedItem = null;
                            // The last item with the matching recipe id wins.
                            for (MenuGroup group : groups) {
                                for (MenuItem2 item : group.menuItems) {
                                    if (Objects.equals(item.id, info.getRecipeId())) {
                                        matchedItem = item;
                                    }
                                }
                            }
                        } else {
                            matchedItem = null;
                        }
                        if (matchedItem != null) {
                            // One toggle runs per matched entry, so the same recipe id appearing
                            // twice in the list toggles the same item twice.
                            fragment.searchViewModel().toggleItemAvailability(matchedItem);
                        }
                    }
                }
                return;
            }
            default: {
                MenuSearchFragment fragment = this.fragment;
                MenuItemListViewModel viewModel = fragment.searchViewModel();
                // Any kind outside 0 to 3 lands here. It makes what copyMenu returns for
                // originalMenu the current menu state again.
                viewModel.menuState.setValue(viewModel.copyMenu(viewModel.originalMenu));
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 5: {
                MenuSearchFragment fragment = this.fragment;
                // metaData is the emitted value and currentMetaData is read back from menuState.
                // The save button and the check box follow the current state, while the list, the
                // filter and the toasts follow the emitted value.
                MenuManagementSearchMetaData metaData = (MenuManagementSearchMetaData) object;
                MenuManagementSearchMetaData currentMetaData = fragment.searchViewModel().menuState.getValue();
                // The save button is enabled only while changes are pending. In that case the
                // group view model gets a listener that routes discard to resetSearch and save to
                // validateRecipes; otherwise it gets null.
                boolean hasChanges = MenuSearchExtensions.hasPendingChanges(currentMetaData);
                ((MenuManagementBaseBinding) fragment.getBinding()).btnSaveItemAvailability.setEnabled(hasChanges);
                if (hasChanges) {
                    fragment.groupViewModel().setResult(new MenuItemDialogListener(fragment));
                } else {
                    fragment.groupViewModel().setResult(null);
                }
                ItemAvailabilityCheckBox itemAvailabilityCheckBox = ((MenuManagementBaseBinding) fragment.getBinding()).availableAllCheckBox;
                // The check box stays UNAVAILABLE when there is no state or there are no results.
                ItemState itemState = ItemState.UNAVAILABLE;
                if (currentMetaData != null) {
                    List<MenuGroup> currentGroups = currentMetaData.searchResults;
                    if (currentGroups != null) {
                        List<MenuItem2> allItems = new ArrayList<>();
                        for (MenuGroup group : currentGroups) {
                            allItems.addAll(group.menuItems);
                        }
                        // The state is computed over the items of every group, flattened into one
                        // list.
                        itemState = ViewUtils.computeItemState(allItems);
                    }
                }
                Collection<MenuGroup> currentResults;
                if (currentMetaData != null) {
                    currentResults = currentMetaData.searchResults;
                } else {
                    currentResults = null;
                }
                // The ingredient override applies only to non-empty results, and the first group's
                // type decides for all groups.
                if (currentResults != null && !currentResults.isEmpty()) {
                    List<MenuGroup> currentGroups;
                    MenuGroup firstGroup;
                    MenuItemType firstItemType;
                    if ((currentGroups = currentMetaData.searchResults) != null && !currentGroups.isEmpty()
                            && (firstGroup = currentGroups.get(0)) != null) {
                        firstItemType = firstGroup.itemType;
                    } else {
                        firstItemType = null;
                    }
                    // Ingredient groups: the check box reflects the states of the groups themselves.
                    if (firstItemType == MenuItemType.INGREDIENT) {
                        List<MenuGroup> groups = currentMetaData.searchResults;
                        // Groups in neither state count toward neither total. For example, 3
                        // unavailable of 3 gives UNAVAILABLE, 3 available gives AVAILABLE, and 2
                        // available with 1 unavailable gives MID. Since the list is non-empty
                        // here, an all-unavailable list can never be read as all-available.
                        int availableCount = 0;
                        for (MenuGroup group : groups) {
                            if (group.itemState == ItemState.AVAILABLE) {
                                availableCount++;
                            }
                        }
                        int unavailableCount = 0;
                        for (MenuGroup group : groups) {
                            if (group.itemState == ItemState.UNAVAILABLE) {
                                unavailableCount++;
                            }
                        }
                        itemState = unavailableCount == groups.size() ? ItemState.UNAVAILABLE
                                : availableCount == groups.size() ? ItemState.AVAILABLE : ItemState.MID;
                    }
                }
                itemAvailabilityCheckBox.setState(itemState);
                List<MenuGroup> groups;
                // Missing state or results fall back to an empty list, which shows the empty state
                // and clears the adapter lists below.
                if (metaData == null || (groups = metaData.searchResults) == null) {
                    groups = new ArrayList<>();
                }
                FilterMetaData filterMetaData;
                Iterable<MenuGroup> originalGroups;
                // The category filter is built from the pre-filter results when filterMetaData
                // holds them, and from the shown groups otherwise.
                if (metaData == null || (filterMetaData = metaData.filterMetaData) == null
                        || (originalGroups = filterMetaData.originalResults) == null) {
                    originalGroups = groups;
                }
                // The empty state shows when there are no groups, or exactly one group with no
                // items. Two empty groups do not show it.
                fragment.setEmptyStateVisible(groups.isEmpty() || groups.size() == 1 && groups.get(0).menuItems.isEmpty());
                ItemSearchType searchType = fragment.searchViewModel().searchType;
                // MENU flattens the groups into the item adapter. MODIFIER and INGREDIENT show the
                // groups themselves. The adapter is set again on every emission so the list
                // matches the current search type, and other types leave the list untouched.
                switch (searchType) {
                    case MENU: {
                        RecyclerView resultsList = ((MenuManagementBaseBinding) fragment.getBinding()).menuSearchResultsList;
                        resultsList.setAdapter(fragment.menuItemAdapter);
                        // The list is cleared and refilled in place, and then the adapter is told
                        // that the whole data set changed.
                        fragment.menuItems.clear();
                        List<MenuItem2> items = new ArrayList<>();
                        for (MenuGroup group : groups) {
                            items.addAll(group.menuItems);
                        }
                        fragment.menuItems.addAll(items);
                        fragment.menuItemAdapter.notifyDataSetChanged();
                        List<MenuItem2> originalItems = new ArrayList<>();
                        for (MenuGroup group : originalGroups) {
                            originalItems.addAll(group.menuItems);
                        }
                        fragment.updateCategoryFilter(originalItems);
                        break;
                    }
                    case MODIFIER:
                    case INGREDIENT: {
                        RecyclerView resultsList = ((MenuManagementBaseBinding) fragment.getBinding()).menuSearchResultsList;
                        resultsList.setAdapter(fragment.menuGroupAdapter);
                        fragment.menuGroups.clear();
                        fragment.menuGroups.addAll(groups);
                        fragment.menuGroupAdapter.notifyDataSetChanged();
                        // Only modifier searches refresh the category filter here; ingredient
                        // searches leave it as it was.
                        if (fragment.searchViewModel().searchType == ItemSearchType.MODIFIER) {
                            List<MenuItem2> originalItems = new ArrayList<>();
                            for (MenuGroup group : originalGroups) {
                                originalItems.addAll(group.menuItems);
                            }
                            fragment.updateCategoryFilter(originalItems);
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs on every kind-5 emission, before any no-result toast.
                fragment.removeFragment();
                // Toasts appear only for a non-blank search text. MENU counts as empty when there
                // are no groups or the first group has no items, since later groups are not
                // checked. MODIFIER and INGREDIENT count as empty when the results are null or
                // empty. Other types show nothing.
                if (metaData != null && !StringsKt.isBlank(metaData.searchText)) {
                    int messageRes;
                    switch (fragment.searchViewModel().searchType) {
                        case MENU:
                            if (!metaData.searchResults.isEmpty()) {
                                Collection<MenuItem2> firstItems = metaData.searchResults.get(0).menuItems;
                                if (firstItems != null && !firstItems.isEmpty()) {
                                    return;
                                }
                            }
                            messageRes = R.string.no_menu_item_found;
                            break;
                        case MODIFIER: {
                            Collection<MenuGroup> results = metaData.searchResults;
                            if (results == null || results.isEmpty()) {
                                messageRes = R.string.modifier_search_has_no_result;
                                break;
                            }
                            return;
                        }
                        case INGREDIENT: {
                            Collection<MenuGroup> results = metaData.searchResults;
                            if (results == null || results.isEmpty()) {
                                messageRes = R.string.catalog_search_has_no_result;
                                break;
                            }
                            return;
                        }
                        default:
                            return;
                    }
                    fragment.showToast(fragment.getString(messageRes));
                }
                return;
            }
            case 6: {
                MenuSearchFragment fragment = this.fragment;
                // A null value is ignored, so clearing pendingChanges below and receiving that
                // null opens no second dialog.
                ArrayList list = (ArrayList) object;
                if (list != null) {
                    FragmentManager manager = fragment.getChildFragmentManager();
                    AvailabilityChangeDialog dialog = new AvailabilityChangeDialog();
                    Bundle arguments = new Bundle();
                    arguments.putParcelableArrayList("KEY_MENU_WILL_DISABLE_DIALOG_DATA", list);
                    dialog.setArguments(arguments);
                    dialog.show(manager, AvailabilityChangeDialog.TAG);
                    fragment.searchViewModel().pendingChanges.setValue(null);
                }
                return;
            }
            case 7: {
                MenuSearchFragment fragment = this.fragment;
                Boolean loading = (Boolean) object;
                // A null or false value is treated as loading finished.
                if (loading != null && loading) {
                    fragment.showDialogIfAbsent(fragment.getString(R.string.generic_loading_with_dots));
                } else {
                    fragment.removeFragment();
                }
                return;
            }
            case 8: {
                MenuSearchFragment fragment = this.fragment;
                Boolean visible = (Boolean) object;
                // Only hiding happens here. FilterAnimationListener shows the layout and sets
                // filterVisible to true when its animation ends.
                if (!visible) {
                    View view = ((MenuManagementBaseBinding) fragment.getBinding()).menuFilter.frameLayout;
                    view.setVisibility(View.GONE);
                }
                return;
            }
            case 9: {
                // Dialog listener changes need no handling here.
                return;
            }
            case 10: {
                MenuSearchFragment fragment = this.fragment;
                AvailabilityUpdateTrackData trackData = (AvailabilityUpdateTrackData) object;
                // A null value is ignored. On an error, a toast is shown and the search runs
                // again. Otherwise changes are committed only once neither availability nor
                // unavailability work is in progress and the server returned at least one response
                // item.
                if (trackData != null) {
                    if (trackData.isAvailabilityError) {
                        fragment.showToast(fragment.getString(R.string.something_went_wrong_while_changing));
                        fragment.search();
                    } else if (!trackData.isAvailabilityOnProgress && !trackData.isUnavailabilityOnProgress) {
                        MenuItemListViewModel viewModel = fragment.searchViewModel();
                        List<ItemAvailabilityResponse> responseItems = trackData.availabilityChangeResponseItems;
                        if (!responseItems.isEmpty()) {
                            // The busy flag is raised while the menu objects are changed and
                            // lowered after the state is emitted again.
                            viewModel.busy.setValue(Boolean.TRUE);
                            MutableLiveData<MenuManagementSearchMetaData> menuState = viewModel.menuState;
                            MenuManagementSearchMetaData metaData = menuState.getValue();
                            if (metaData != null) {
                                List<MenuGroup> groups = metaData.searchResults;
                                // Commit the pending availability of every item the server confirmed.
                                for (MenuGroup group : groups) {
                                    for (MenuItem2 item : group.menuItems) {
                                        // Only an item whose checked value differs from its
                                        // availability, and that has a matching response, takes
                                        // its checked value. For example, checked false with
                                        // available true and a response found sets available to
                                        // false. With no response, the item stays pending.
                                        if (item.isChecked != item.isAvailable) {
                                            ItemAvailabilityResponse response = ViewUtils.findResponse(responseItems, item.itemInfo);
                                            if (response != null) {
                                                item.isAvailable = item.isChecked;
                                                item.unavailabilityInfo = ViewUtils.availabilityInfoOf(response);
                                            }
                                        }
                                        // Sub-items follow the same rule, checked even when their
                                        // parent item had nothing pending.
                                        for (MenuSubItem subItem : item.menuSubItems) {
                                            if (subItem.isChecked != subItem.isAvailable) {
                                                ItemAvailabilityResponse response = ViewUtils.findResponse(responseItems, subItem.itemInfo);
                                                if (response != null) {
                                                    subItem.isAvailable = subItem.isChecked;
                                                    subItem.unavailabilityInfo = ViewUtils.availabilityInfoOf(response);
                                                }
                                            }
                                        }
                                    }
                                }
                                // When only unavailable entries are listed, drop what became available.
                                if (viewModel.searchPending) {
                                    // Sub-items are pruned first, so the item test sees the pruned
                                    // list. An available item keeping one unavailable sub-item
                                    // survives with just that sub-item, and an available item with
                                    // no unavailable sub-items is dropped. Groups left with no
                                    // items are removed.
                                    ArrayList<MenuGroup> remainingGroups = new ArrayList<>();
                                    for (MenuGroup group : groups) {
                                        for (MenuItem2 item : group.menuItems) {
                                            ArrayList<MenuSubItem> unavailableSubItems = new ArrayList<>();
                                            for (MenuSubItem subItem : item.menuSubItems) {
                                                if (!subItem.isAvailable) {
                                                    unavailableSubItems.add(subItem);
                                                }
                                            }
                                            // The objects held in menu state are changed directly,
                                            // not replaced.
                                            item.menuSubItems = unavailableSubItems;
                                        }
                                        ArrayList<MenuItem2> remainingItems = new ArrayList<>();
                                        for (MenuItem2 item : group.menuItems) {
                                            if (!(item.isAvailable && item.menuSubItems.isEmpty())) {
                                                remainingItems.add(item);
                                            }
                                        }
                                        group.menuItems = remainingItems;
                                        if (!remainingItems.isEmpty()) {
                                            // An ingredient group's state is recomputed from its
                                            // remaining items only when one of them is marked
                                            // ignored for category.
                                            if (group.itemType == MenuItemType.INGREDIENT) {
                                                boolean needsUpdate = false;
                                                for (MenuItem2 item : group.menuItems) {
                                                    if (item.isIgnoredForCategory) {
                                                        needsUpdate = true;
                                                        break;
                                                    }
                                                }
                                                if (needsUpdate) {
                                                    group.setState(ViewUtils.computeItemState(group.menuItems));
                                                }
                                            }
                                            remainingGroups.add(group);
                                        }
                                    }
                                    // searchResults is replaced only in this pending-search mode;
                                    // otherwise the same groups stay, updated in place.
                                    metaData.searchResults = remainingGroups;
                                }
                            }
                            // setValue re-emits even the same object, so observers of menuState
                            // render the committed values. This also happens when metaData is
                            // null.
                            menuState.setValue(metaData);
                            viewModel.busy.setValue(Boolean.FALSE);
                        }
                    }
                }
                return;
            }
            case 11: {
                MenuSearchFragment fragment = this.fragment;
                Boolean updating = (Boolean) object;
                // A null or false value is treated as updating finished.
                if (updating != null && updating) {
                    fragment.showDialogIfAbsent(fragment.getString(R.string.generic_updating_with_dots));
                } else {
                    fragment.removeFragment();
                }
                return;
            }
            case 12: {
                Fragment fragment = this.fragment;
                Boolean errorOccurred = (Boolean) object;
                // Only a true value shows the no-permission dialog, on the child fragment manager;
                // false does nothing.
                if (errorOccurred) {
                    DialogFragment dialog = new NoPermissionDialog();
                    FragmentManager manager = fragment.getChildFragmentManager();
                    dialog.show(manager, NoPermissionDialog.TAG);
                }
                return;
            }
            default: {
                MenuSearchFragment fragment = this.fragment;
                MenuBrandData brandData = (MenuBrandData) object;
                // itemNames is emptied first and refilled with the brand ids, so it ends up empty
                // when there is no data or no ids.
                fragment.itemNames.clear();
                List<String> brandIds;
                if (brandData == null || (brandIds = brandData.brandIds) == null) {
                    brandIds = new ArrayList<>();
                }
                fragment.itemNames.addAll(brandIds);
                String error;
                if (brandData != null) {
                    error = brandData.brandLoadingError;
                } else {
                    error = null;
                }
                // A toast appears only for a non-empty loading error, and removeFragment runs in
                // every case.
                if (error != null && error.length() != 0) {
                    fragment.showToast(error);
                }
                fragment.removeFragment();
                return;
            }
        }
    }
}
