/*
 * Runs a menu-management screen where the user searches menu items, ingredients or modifiers,
 * narrows results by brand and category, ticks availability and saves. onBindingCreated wires
 * clicks, observers and dialog results and starts the brand loading that search() needs before
 * launching a type-specific search coroutine. Saving passes through validateRecipes to
 * processAvailabilityChanges, which diffs ticks against current availability and either sends
 * items straight away or opens a confirmation or limit dialog. Actions that would drop unsaved
 * ticks go through showDialogOrRun, which parks them in pendingCallback behind a discard prompt.
 */
package app.menusearch;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import com.google.firebase.perf.FirebasePerformance;

import app.base.DialogClickListener;
import app.databinding.MenuManagementBaseBinding;
import app.dialog3.DiscardDialog;
import app.menu.MenuGroupAdapter;
import app.menu.MenuItemAdapter;
import app.menu.search.AvailabilityViewModel;
import app.menu.search.LocationBrandDataCoroutine;
import app.menu.search.MenuItemListViewModel;
import app.menu.search.MenuLoadErrorHandler;
import app.menu.search.MenuSearchErrorHandler;
import app.menu.search.MenuSearchFallbackHandler;
import app.menu.search.MenuSearchRetryHandler;
import app.menu.search.SearchIngredientsContinuation;
import app.menu.search.SearchModifiersContinuation;
import app.menu.search.SearchRecipesContinuation;
import app.menu.search.SetItemAvailableCoroutine;
import app.menu.search.SummaryLoadErrorHandler;
import availabilitychange.dialog.AvailabilityChangeDialog;
import itemlimit.ItemLimitDialog;
import menu.model.AvailabilityUpdateTrackData;
import menu.model.FilterMetaData;
import menu.model.MenuBrandData;
import menu.model.MenuGroup;
import menu.model.MenuItem2;
import menu.model.MenuManagementSearchMetaData;
import menu.model.MenuSubItem;
import settings.login.LoadingViewModel;
import settings.login.ResultViewModel;
import ui.base.BindingFragment;

import com.google.firebase.perf.metrics.Trace;
import com.dradanex.kds.R;
import com.dradanex.kds.api.request.MenuSummaryRequestBody;
import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.request.RecipeValidatePayload;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemToBeChangedInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.BrandData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.CategoryData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName;
import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeDialogData;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.AvailabilityItemInfo;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType;
import com.dradanex.kds.viewmodel.ItemSearchType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.extensions.MenuSearchExtensions;
import common.PreferredTextKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;
import org.json.JSONArray;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import com.dradanex.kds.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Implements DialogClickListener; of its callbacks only onNoPermissionEvent is shown, and it
 * forwards the event to the parent as a fragment result.
 */
public final class MenuSearchFragment extends BindingFragment<MenuManagementBaseBinding> implements DialogClickListener {

    /**
     * Fragment-scoped: FragmentSupplier yields this fragment and OwnerStoreSupplier takes its own
     * store, with an AndroidViewModelFactory built from the application.
     */
    public final ViewModelLazy searchViewModel;
    /**
     * Action deferred behind the discard prompt; showDialogOrRun sets it and resetSearch runs it
     * once and then clears it.
     */
    public ResultCallback pendingCallback;
    /**
     * Created in onBindingCreated; clearResults throws an uninitialized-property exception if it
     * runs before then.
     */
    public MenuItemAdapter menuItemAdapter;
    public MenuGroupAdapter menuGroupAdapter;

    /**
     * Also scoped to this fragment's own store, through OwnerFragmentSupplier and
     * OwnerStoreSupplierAlt.
     */
    public final ViewModelLazy v2AvailabilityViewModel;

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    public final ViewModelLazy loadingViewModel;

    /**
     * Also activity-scoped, because FragmentStoreSupplier and FragmentFactorySupplier both go
     * through requireActivity.
     */
    public final ViewModelLazy progressGroupViewModel;

    /**
     * Null or empty means no brand filter; refreshSearch tests this, and updateBrandFilter uses it
     * to preselect the spinner.
     */
    public String selectedBrand;

    public String selectedCategory;
    /**
     * Backing lists handed to the adapters; they are cleared in place and followed by
     * notifyDataSetChanged rather than replaced, so the adapters keep seeing the same instances.
     */
    public final ArrayList<MenuGroup> menuGroups;
    public final ArrayList<MenuItem2> menuItems;
    public final ArrayList<String> itemNames;
    public static final Companion Companion = new Companion();
    /**
     * Fragment-result keys from child dialogs; onBindingCreated registers each with its own
     * AvailabilityResultCallback index, 0 to 4 in this order.
     */
    private static final String KEY_DISCARD_DIALOG_ON_SAVE = "KEY_DISCARD_DIALOG_ON_SAVE";
    private static final String KEY_DISCARD_DIALOG_ON_DISCARD = "KEY_DISCARD_DIALOG_ON_DISCARD";
    private static final String KEY_AVAILABILITY_DIALOG_ON_CONFIRM = "KEY_AVAILABILITY_DIALOG_ON_CONFIRM";
    private static final String KEY_MENU_WILL_DISABLE_DIALOG_ON_CONFIRM = "KEY_MENU_WILL_DISABLE_DIALOG_ON_CONFIRM";
    private static final String KEY_MENU_WILL_DISABLE_DIALOG_ON_CANCEL = "KEY_MENU_WILL_DISABLE_DIALOG_ON_CANCEL";

    /**
     * Only lazy holders are built here; no supplier runs until the first getValue, which must come
     * after attachment because the factory and store suppliers call requireActivity.
     */
    public MenuSearchFragment() {
        super(R.layout.fragment_menu_management);
        // Local class so it can reach the enclosing fragment's activity when the view model is
        // first requested.
        final class SearchFactorySupplier extends Lambda implements Function0 {
            public SearchFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Application application = MenuSearchFragment.this.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                return new ViewModelProvider.AndroidViewModelFactory(application);
            }
        }
        // The store comes from this fragment, while the factory uses the application context.
        SearchFactorySupplier searchFactorySupplier = new SearchFactorySupplier();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        searchViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MenuItemListViewModel.class),
                new OwnerStoreSupplier(fragmentSupplier), searchFactorySupplier);
        final class AvailabilityFactorySupplier extends Lambda implements Function0 {
            public AvailabilityFactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Application application = MenuSearchFragment.this.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                return new ViewModelProvider.AndroidViewModelFactory(application);
            }
        }
        AvailabilityFactorySupplier availabilityFactorySupplier = new AvailabilityFactorySupplier();
        OwnerFragmentSupplier ownerFragmentSupplier = new OwnerFragmentSupplier(this);
        v2AvailabilityViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AvailabilityViewModel.class),
                new OwnerStoreSupplierAlt(ownerFragmentSupplier), availabilityFactorySupplier);
        // Both suppliers resolve through the activity, sharing the LoadingViewModel across the
        // activity's fragments.
        loadingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoadingViewModel.class),
                new ActivityStoreSupplier(this), new ActivityFactorySupplier(this));
        progressGroupViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ResultViewModel.class),
                new FragmentStoreSupplier(this), new FragmentFactorySupplier(this));
        // Allocated once per fragment instance so the adapters created later bind to these exact
        // lists.
        menuGroups = new ArrayList<>();
        menuItems = new ArrayList<>();
        itemNames = new ArrayList<>();
    }

    /**
     * No-op when the type is unchanged; otherwise the switch is routed through showDialogOrRun, so
     * unsaved ticks trigger the discard prompt first.
     */
    public static void setSearchType(MenuSearchFragment fragment, ItemSearchType type) {
        if (fragment.searchViewModel().searchType != type) {
            fragment.showDialogOrRun(new SearchTypeChangeCallback(fragment, type));
        }
    }

    /**
     * Call order matters: listeners, then brand loading, then observers, then the adapters and the
     * empty state, and finally the child-dialog result listeners.
     */
    @Override
    public final void onBindingCreated() {
        // Each ClickRouter or CheckedChangeRouter index selects the action for its view. The
        // filter panel layout gets a null listener, which on Android still makes it clickable, so
        // taps on the panel are consumed rather than reaching the divider beneath it.
        try {
            ((MenuManagementBaseBinding) getBinding()).
menuManagementText.setOnClickListener(new ClickRouter(this,0));
            ((MenuManagementBaseBinding) getBinding()).
disabledItemsText.setOnClickListener(new ClickRouter(this,1));
            ((MenuManagementBaseBinding) getBinding()).btnSearchByMenuItems.setOnClickListener(new ClickRouter(this,2));
            ((MenuManagementBaseBinding) getBinding()).btnSearchByIngredients.setOnClickListener(new ClickRouter(this,3));
            ((MenuManagementBaseBinding) getBinding()).btnSearchByModifiers.setOnClickListener(new ClickRouter(this,4));
            ((MenuManagementBaseBinding) getBinding()).closeSearchImage.setOnClickListener(new ClickRouter(this,5));
            ((MenuManagementBaseBinding) getBinding()).
availableAllCheckBox.setOnCheckedChangeListener(new CheckedChangeRouter(this,1));
            ((MenuManagementBaseBinding) getBinding()).btnSaveItemAvailability.setOnClickListener(new ClickRouter(this,6));
            ((MenuManagementBaseBinding) getBinding()).buttonFilter.setOnClickListener(new ClickRouter(this,7));
            ((MenuManagementBaseBinding) getBinding()).menuFilter.button.setOnClickListener(new ClickRouter(this,8));
            ((MenuManagementBaseBinding) getBinding()).filteredBrandChip.setOnCloseIconClickListener(new ClickRouter(this,9));
            ((MenuManagementBaseBinding) getBinding()).filteredCategoryChip.setOnCloseIconClickListener(new ClickRouter(this,10));
            ((MenuManagementBaseBinding) getBinding()).menuFilter.divider.setOnClickListener(new ClickRouter(this,11));
            ((MenuManagementBaseBinding) getBinding()).menuFilter.layout.setOnClickListener(null);
            ((MenuManagementBaseBinding) getBinding()).clearAllFilters.setOnClickListener(new ClickRouter(this,12));
            ((MenuManagementBaseBinding) getBinding()).searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
            // The trace stops right after launch returns, so it covers reading preferences and
            // starting the coroutine, not the coroutine's own work.
            Trace trace = FirebasePerformance.startTrace("KDS2-getAndProcessLocationByStationIdEvent");
            // A missing station id reads as an empty string.
            String stationId = getPreferences().getString("STATION_ID", "");
            // A missing preference falls back to "[]", which parses to an empty array; malformed
            // JSON throws JSONException, which is rethrown below.
            JSONArray brandInfo = new JSONArray(getPreferences().getString("AWS_ADVANCED_USER_BRAND_INFO", "[]"));
            AvailabilityViewModel availabilityViewModel = availabilityViewModel();
            Objects.requireNonNull(availabilityViewModel);
            // Set before launching so the updating observer, registered below, starts in the busy
            // state.
            availabilityViewModel.updating.setValue(Boolean.TRUE);
            // Runs in the view model's scope, so loading survives this fragment's view and is
            // cancelled only when the view model is cleared; failures go to MenuLoadErrorHandler.
            BuildersKt.launch(ViewModelKt.getViewModelScope(availabilityViewModel),
                    new MenuLoadErrorHandler(availabilityViewModel), CoroutineStart.DEFAULT,
                    new LocationBrandDataCoroutine(null, availabilityViewModel,
                            stationId, brandInfo)::run);
            trace.stop();
            // Observers are registered after the launch, but LiveData delivers the latest value
            // once the lifecycle is active, so an early result is not lost. Each index picks the
            // reaction inside AvailabilityResultCallback.
            availabilityViewModel().errorState.observe(this, new AvailabilityResultCallback(this, 13));
            menuViewModel().filterVisible.observe(this, new AvailabilityResultCallback(this, 8));
            searchViewModel().menuState.observe(this, new AvailabilityResultCallback(this, 5));
            availabilityViewModel().summary.observe(this, new AvailabilityResultCallback(this, 10));
            searchViewModel().busy.observe(this, new AvailabilityResultCallback(this, 7));
            availabilityViewModel().updating.observe(this, new AvailabilityResultCallback(this, 11));
            groupViewModel().result.observe(this, new AvailabilityResultCallback(this, 9));
            availabilityViewModel().failed.observe(this, new AvailabilityResultCallback(this, 12));
            searchViewModel().pendingChanges.observe(this, new AvailabilityResultCallback(this, 6));
            // Both adapters share the search view model, so item taps feed back into menuState.
            menuGroupAdapter = new MenuGroupAdapter(menuGroups, searchViewModel());
            menuItemAdapter = new MenuItemAdapter(menuItems, searchViewModel());
            // The screen starts in the empty state until results arrive.
            setEmptyStateVisible(true);
            // Listeners are keyed on the child fragment manager, matching where the discard and
            // availability dialogs are shown.
            getChildFragmentManager().setFragmentResultListener(KEY_DISCARD_DIALOG_ON_SAVE, this, new AvailabilityResultCallback(this, 0));
            getChildFragmentManager().setFragmentResultListener(KEY_DISCARD_DIALOG_ON_DISCARD, this, new AvailabilityResultCallback(this, 1));
            getChildFragmentManager().setFragmentResultListener(KEY_AVAILABILITY_DIALOG_ON_CONFIRM, this, new AvailabilityResultCallback(this, 2));
            getChildFragmentManager().setFragmentResultListener(KEY_MENU_WILL_DISABLE_DIALOG_ON_CONFIRM, this, new AvailabilityResultCallback(this, 3));
            getChildFragmentManager().setFragmentResultListener(KEY_MENU_WILL_DISABLE_DIALOG_ON_CANCEL, this, new AvailabilityResultCallback(this, 4));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies flow analysis, and the original
            // throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The empty state hides the filter button, but the populated state does not show it again;
     * that is left to updateCategoryFilter.
     */
    public final void setEmptyStateVisible(boolean visible) {
        MenuManagementBaseBinding binding = (MenuManagementBaseBinding) getBinding();
        if (visible) {
            LinearLayout linearLayout = binding.searchEmptyStateLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "searchResultEmptyStateContainerLayout");
            ViewUtils.show(linearLayout);
            LinearLayout linearLayout2 = binding.searchMetaDataLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "searchResultMetaDataLayout");
            ViewUtils.hide(linearLayout2);
            Button button = binding.btnSaveItemAvailability;
            Intrinsics.checkNotNullExpressionValue(button, "btnSaveItemAvailability");
            ViewUtils.hide(button);
            NestedScrollView nestedScrollView = binding.menuSearchScroll;
            Intrinsics.checkNotNullExpressionValue(nestedScrollView, "svMenuSearchResult");
            ViewUtils.hide(nestedScrollView);
            TextView textView = ((MenuManagementBaseBinding) getBinding()).buttonFilter;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.buttonFilter");
            ViewUtils.hide(textView);
        } else {
            LinearLayout linearLayout3 = binding.searchEmptyStateLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "searchResultEmptyStateContainerLayout");
            ViewUtils.hide(linearLayout3);
            LinearLayout linearLayout4 = binding.searchMetaDataLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "searchResultMetaDataLayout");
            ViewUtils.show(linearLayout4);
            Button button2 = binding.btnSaveItemAvailability;
            Intrinsics.checkNotNullExpressionValue(button2, "btnSaveItemAvailability");
            ViewUtils.show(button2);
            NestedScrollView nestedScrollView2 = binding.menuSearchScroll;
            Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "svMenuSearchResult");
            ViewUtils.show(nestedScrollView2);
        }
    }

    /**
     * Forwards the event to the parent through a fragment result with an empty bundle.
     */
    @Override
    public final void onNoPermissionEvent() {
        ViewUtils.sendFragmentResult(this, "KEY_NO_PERMISSION_EVENT", ViewUtils.emptyBundle());
    }

    /**
     * Requires onBindingCreated to have run, since both adapters must exist.
     */
    public final void clearResults() {
        this.menuItems.clear();
        this.menuGroups.clear();
        MenuItemAdapter menuItemAdapter = this.menuItemAdapter;
        if (menuItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuItemAdapter");
            throw null;
        }
        menuItemAdapter.notifyDataSetChanged();
        MenuGroupAdapter menuGroupAdapter = this.menuGroupAdapter;
        if (menuGroupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuGroupAdapter");
            throw null;
        }
        menuGroupAdapter.notifyDataSetChanged();
        // The empty state returns before the view model's search state is cleared.
        setEmptyStateVisible(true);
        searchViewModel().clearSearch();
        // An empty list makes updateBrandFilter hide the brand row and return false.
        ArrayList emptyList = new ArrayList();
        updateBrandFilter(emptyList);
        // Goes through showDialogOrRun, so this replaces pendingCallback with the filter-reset
        // action.
        clearFilterState();
    }

    /**
     * Static accessor that lets callbacks outside this class reach the binding.
     */
    public static final MenuManagementBaseBinding binding(MenuSearchFragment fragment) {
        return (MenuManagementBaseBinding) fragment.getBinding();
    }

    /** Asks to discard unsaved availability changes first, otherwise runs the callback right away. */
    public final void showDialogOrRun(ResultCallback callback) {
        // Stored even when run immediately below, and not cleared there, so a later resetSearch
        // would run the same callback again.
        this.pendingCallback = callback;
        // The check reads the current menuState; if changes are pending, the action waits in
        // pendingCallback rather than running now.
        if (MenuSearchExtensions.hasPendingChanges(searchViewModel().menuState.getValue())) {
            DiscardDialog.Launcher companion = DiscardDialog.LAUNCHER;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            companion.show(childFragmentManager);
            return;
        }
        // Re-reads the field rather than the parameter; the value is the same here.
        ResultCallback resultCallback = this.pendingCallback;
        if (resultCallback != null) {
            resultCallback.onResult();
        }
    }

    /**
     * Gathers brand name text from each item, skipping a null brand, name or text, then dedupes in
     * first-seen order. Example: brands A, null, B, A give [A, B]. Returns whether the brand
     * spinner has entries.
     */
    public final boolean updateBrandFilter(List<MenuItem2> list) {
        BrandData brandData;
        ItemName brandName;
        ArrayList list2 = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            brandData = ((MenuItem2) it.next()).brand;
            String text = (brandData == null || (brandName = brandData.getName()) == null) ?
                    null : brandName.getText();
            if (text != null) {
                list2.add(text);
            }
        }
        List distinct = CollectionsKt.distinct(list2);
        View view = ((MenuManagementBaseBinding) getBinding())
                .menuFilter.relativeLayout;
        // The row is hidden when no item carries a brand.
        if (distinct.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (distinct.isEmpty()) {
            return false;
        }
        // The brand row layout and text-view id are reused by the category spinner.
        Context requireContext = requireContext();
        int i = R.layout.list_item_brand_filter;
        int i2 = R.id.tvItemBrandFilter;
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext, i, i2, distinct);
        ((MenuManagementBaseBinding) getBinding()).menuFilter.spinner.setAdapter(arrayAdapter);
        ((MenuManagementBaseBinding) getBinding()).menuFilter.spinner
                .setSelection(Math.max(distinct.indexOf(this.selectedBrand), 0));
        return true;
    }

    /**
     * Refreshes the brand spinner first, then builds the category spinner the same way from
     * category names, and shows the filter button when either spinner has entries.
     */
    public final void updateCategoryFilter(List<MenuItem2> list) {
        CategoryData categoryData;
        ItemName categoryName;
        boolean z = updateBrandFilter(list);
        ArrayList list2 = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            categoryData = ((MenuItem2) it.next()).category;
            String text = (categoryData == null || (categoryName = categoryData.getName()) == null) ?
                    null : categoryName.getText();
            if (text != null) {
                list2.add(text);
            }
        }
        // Distinct category names keep the order in which they were first seen.
        List distinct = CollectionsKt.distinct(list2);
        View categoryView = ((MenuManagementBaseBinding) getBinding())
                .menuFilter.secondRelativeLayout;
        if (distinct.isEmpty()) {
            categoryView.setVisibility(View.GONE);
        } else {
            categoryView.setVisibility(View.VISIBLE);
        }
        // The same clamp applies: an unknown or null selectedCategory falls back to index 0.
        boolean z2 = !distinct.isEmpty();
        if (z2) {
            Context requireContext = requireContext();
            int i = R.layout.list_item_brand_filter;
            int i2 = R.id.tvItemBrandFilter;
            ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext, i, i2, distinct);
            ((MenuManagementBaseBinding) getBinding()).menuFilter.secondSpinner.setAdapter(arrayAdapter);
            ((MenuManagementBaseBinding) getBinding()).menuFilter.secondSpinner
                    .setSelection(Math.max(distinct.indexOf(this.selectedCategory), 0));
        }
        // Both flags are already computed, so the plain OR only combines them: one non-empty
        // spinner is enough to show the button.
        if (z2 | z) {
            View view = ((MenuManagementBaseBinding) getBinding()).buttonFilter;
            Intrinsics.checkNotNullExpressionValue(view, "binding.buttonFilter");
            view.setVisibility(View.VISIBLE);
        } else {
            View view2 = ((MenuManagementBaseBinding) getBinding()).buttonFilter;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.buttonFilter");
            view2.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the activity-scoped LoadingViewModel; the first call creates it.
     */
    public final LoadingViewModel menuViewModel() {
        return (LoadingViewModel) this.loadingViewModel.getValue();
    }

    /**
     * The first call creates the view model, so it needs the fragment attached.
     */
    public final MenuItemListViewModel searchViewModel() {
        return (MenuItemListViewModel) this.searchViewModel.getValue();
    }

    /**
     * Sends the given items to AvailabilityViewModel in one coroutine; the trace again covers only
     * the launch.
     */
    public final void setItemsAvailable(List<AvailabilityItemInfo> list) {
        AvailabilityViewModel availabilityViewModel;
        Trace trace = FirebasePerformance.startTrace("KDS2-setItemsAvailableEvent");
        availabilityViewModel = availabilityViewModel();
        // Presized to the input size; only each entry's itemInfo is sent, and the labels are
        // dropped.
        ArrayList itemInfoList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AvailabilityItemInfo availabilityItemInfo : list) {
            itemInfoList.add(availabilityItemInfo.itemInfo);
        }
        Objects.requireNonNull(availabilityViewModel);
        // Marks the view model busy before launching, and failures go to SummaryLoadErrorHandler.
        availabilityViewModel.updating.setValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(availabilityViewModel),
                new SummaryLoadErrorHandler(availabilityViewModel), CoroutineStart.DEFAULT,
                new SetItemAvailableCoroutine(null, availabilityViewModel,
                        itemInfoList)::run);
        trace.stop();
    }

    /**
     * Merges the given list, which may be null, with changes found in the current search results,
     * dedupes them, then either refuses, applies or asks for confirmation. Each entry carries the
     * current isAvailable value, and the change flips it.
     */
    public final void processAvailabilityChanges(List<AvailabilityItemInfo> list) {
        MenuManagementSearchMetaData searchMetaData = searchViewModel().menuState.getValue();
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            // The input is copied, so the caller's list is never modified.
            arrayList.addAll(new ArrayList(list));
        }
        if (searchMetaData != null) {
            List<MenuGroup> groups = searchMetaData.searchResults;
            if (groups != null) {
                for (MenuGroup menuGroup : groups) {
                    for (MenuItem2 menuItem : menuGroup.menuItems) {
                        boolean isChecked = menuItem.isChecked;
                        boolean z = menuItem.isAvailable;
                        // An item counts as changed when its tick differs from its current
                        // availability, unless it is ignored for its category; in that case only
                        // its sub-items are considered.
                        if (isChecked != z && !menuItem.isIgnoredForCategory) {
                            String str;
                            // Modifier items get the label "item - group", and other items use
                            // their own name; a preferred text wins over the plain name.
                            if (menuGroup.itemType == MenuItemType.MODIFIER) {
                                str = (String) PreferredTextKt.preferredText(menuItem.name).orElse(menuItem.name.getText()) + " - "
                                        + (String) PreferredTextKt.preferredText(menuGroup.itemName).orElse(menuGroup.itemName.getText());
                            } else {
                                str = (String) PreferredTextKt.preferredText(menuItem.name).orElse(menuItem.name.getText());
                            }
                            Intrinsics.checkNotNullExpressionValue(str,
                                    "if (group.type == MenuIt\u2026                        }");
                            ItemInfo itemInfo = menuItem.itemInfo;
                            AvailabilityItemInfo availabilityItemInfo = new AvailabilityItemInfo(z, str, itemInfo, false);
                            arrayList.add(availabilityItemInfo);
                        }
                        List<MenuSubItem> menuSubItems = menuItem.menuSubItems;
                        Collection subItems = new ArrayList();
                        for (Object obj : menuSubItems) {
                            MenuSubItem menuSubItem = (MenuSubItem) obj;
                            // A sub-item counts only when its own tick differs and its parent is
                            // either checked or ignored for its category.
                            if (menuSubItem.isChecked != menuSubItem.isAvailable && (menuItem.isIgnoredForCategory || menuItem.isChecked)) {
                                subItems.add(obj);
                            }
                        }
                        ArrayList subItem = (ArrayList) subItems;
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(subItem, 10));
                        for (MenuSubItem subItems2 : (ArrayList<MenuSubItem>) subItem) {
                            boolean z2 = subItems2.isAvailable;
                            StringBuilder sb = new StringBuilder();
                            // Sub-item labels read "item - sub-item".
                            sb.append((String) PreferredTextKt.preferredText(menuItem.name).orElse(menuItem.name.getText()));
                            sb.append(" - ");
                            sb.append((String) PreferredTextKt.preferredText(subItems2.name).orElse(subItems2.name.getText()));
                            AvailabilityItemInfo availabilityItemInfo3 = new AvailabilityItemInfo(z2, sb.toString(), subItems2.
itemInfo, false);
                            arrayList2.add(availabilityItemInfo3);
                        }
                        arrayList.addAll(arrayList2);
                    }
                }
            }
        }
        ArrayList arrayList3 = new ArrayList();
        // Dedupes on the (modifierId, recipeId) pair and keeps the first entry, so entries from
        // the passed list win over matching ones found in the results.
        HashSet hashSet = new HashSet();
        for (Object obj2 : arrayList) {
            AvailabilityItemInfo itemInfo2 = (AvailabilityItemInfo) obj2;
            if (hashSet.add(new Pair<>(
                    itemInfo2.itemInfo.getModifierId(), itemInfo2.itemInfo.getRecipeId()))) {
                arrayList3.add(obj2);
            }
        }
        // Reset the tracked availability updates.
        AvailabilityViewModel availabilityViewModel = availabilityViewModel();
        Objects.requireNonNull(availabilityViewModel);
        MutableLiveData<AvailabilityUpdateTrackData> summary = availabilityViewModel.summary;
        // The summary is reset before any early return, even when there is nothing to change.
        summary.setValue(new AvailabilityUpdateTrackData(new ArrayList<>(), new ArrayList<>()));
        if (arrayList3.isEmpty()) {
            return;
        }
        ArrayList itemsMarkedAvailable = new ArrayList();
        for (Object obj3 : arrayList3) {
            // Entries that are currently unavailable become available, so they land in this list.
            if (!((AvailabilityItemInfo) obj3).isAvailable) {
                itemsMarkedAvailable.add(obj3);
            }
        }
        ArrayList itemsMarkedUnavailable = new ArrayList();
        for (Object obj4 : arrayList3) {
            if (((AvailabilityItemInfo) obj4).isAvailable) {
                itemsMarkedUnavailable.add(obj4);
            }
        }
        // More than 1000 changes in one direction are refused.
        if (Math.max(itemsMarkedAvailable.size(), itemsMarkedUnavailable.size()) > 1000) {
            // Showing a dialog on a detached fragment's child manager would throw, so the limit
            // dialog is skipped silently when not added.
            if (isAdded()) {
                ItemLimitDialog.Launcher launcher = ItemLimitDialog.LAUNCHER;
                DialogFragment itemLimitDialog = new ItemLimitDialog();
                FragmentManager childFragmentManager = getChildFragmentManager();
                ItemLimitDialog.Launcher launcher2 = ItemLimitDialog.LAUNCHER;
                itemLimitDialog.show(childFragmentManager, ItemLimitDialog.TAG);
            }
            return;
        }
        // Mixed changes always need confirmation, with the unavailable list passed first.
        if (!itemsMarkedAvailable.isEmpty() && !itemsMarkedUnavailable.isEmpty()) {
            showAvailabilityDialog(itemsMarkedUnavailable, itemsMarkedAvailable);
            return;
        }
        // Turning items on alone is sent straight away, with no dialog.
        if (!itemsMarkedAvailable.isEmpty()) {
            setItemsAvailable(itemsMarkedAvailable);
        }
        // Turning items off alone always asks for confirmation, with an empty list of items to
        // make available.
        if (!itemsMarkedUnavailable.isEmpty()) {
            showAvailabilityDialog(itemsMarkedUnavailable, CollectionsKt.emptyList());
        }
    }

    /**
     * Argument order is unavailable first, then available, and it is packed the same way into the
     * dialog data. Nothing happens when the fragment is not added.
     */
    public final void showAvailabilityDialog(List<AvailabilityItemInfo> itemsMarkedUnavailable, List<AvailabilityItemInfo> itemsMarkedAvailable) {
        if (isAdded()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            AvailabilityChangeDialog availabilityChangeDialog = new AvailabilityChangeDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_AVAILABILITY_DIALOG_DATA",
                    new AvailabilityChangeDialogData(itemsMarkedUnavailable, itemsMarkedAvailable));
            availabilityChangeDialog.setArguments(bundle);
            availabilityChangeDialog.show(childFragmentManager, AvailabilityChangeDialog.TAG);
        }
    }

    /**
     * With both brand and category null or empty, it falls back to clearFilterState, which may
     * prompt the discard dialog; otherwise the filter applies with both values, one of which may
     * be null.
     */
    public final void refreshSearch() {
        CharSequence brand = this.selectedBrand;
        if (brand == null || brand.length() == 0) {
            CharSequence category = this.selectedCategory;
            if (category == null || category.length() == 0) {
                clearFilterState();
                return;
            }
        }
        searchViewModel().applyFilter(this.selectedBrand, this.selectedCategory);
    }

    /**
     * The reset runs behind the discard prompt, so unsaved ticks are not lost silently.
     */
    public final void clearFilterState() {
        showDialogOrRun(new ResultCallback() {

            @Override
            public final void onResult() {
                MenuSearchFragment fragment = MenuSearchFragment.this;
                MenuManagementSearchMetaData restoredState = null;
                fragment.selectedBrand = null;
                fragment.selectedCategory = null;
                LinearLayoutCompat linearLayoutCompat = MenuSearchFragment.binding(fragment).filteredMenuItemsLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.filteredMenuItemsLL");
                ViewUtils.hide(linearLayoutCompat);
                MenuItemListViewModel menuItemListViewModel = MenuSearchFragment.this.searchViewModel();
                MutableLiveData<MenuManagementSearchMetaData> menuState = menuItemListViewModel.menuState;
                MenuManagementSearchMetaData state = menuState.getValue();
                if (state != null) {
                    // Restore the groups that were shown before filtering.
                    FilterMetaData filterMetaData = state.filterMetaData;
                    List<MenuGroup> groups;
                    // Falls back to the current results when no unfiltered snapshot was kept.
                    if (filterMetaData == null || (groups = filterMetaData.originalResults) == null) {
                        groups = state.searchResults;
                    }
                    state.updateGroups(groups);
                    state.filterMetaData = null;
                    restoredState = state;
                }
                // setValue notifies observers even when given the same instance, so restored
                // groups redraw; a null state stays null.
                menuState.setValue(restoredState);
                menuItemListViewModel.clearFilter();
            }
        });
    }

    /**
     * Builds two payloads from the current state, flag true for the availing call and false for
     * the unavailing one. A null payload means nothing to validate in that direction.
     */
    public final void validateRecipes() {
        RecipeValidatePayload validateBody = MenuSearchExtensions.buildRecipeValidatePayload(
                searchViewModel().menuState.getValue(), true);
        RecipeValidatePayload validateBodyUnavailable = MenuSearchExtensions.buildRecipeValidatePayload(
                searchViewModel().menuState.getValue(), false);
        // With nothing to validate, the ticks go straight to the diff step.
        if (validateBody == null && validateBodyUnavailable == null) {
            processAvailabilityChanges(null);
            return;
        }
        // Shows the progress dialog only once, before any call is queued.
        showDialogIfAbsent(getString(R.string.generic_validating_with_dots));
        ArrayList<Call<List<MenuItemToBeChangedInfo>>> callList = new ArrayList<>();
        if (validateBody != null) {
            MenuItemListViewModel menuItemListViewModel = searchViewModel();
            Objects.requireNonNull(menuItemListViewModel);
            MenuRepository menuRepository = menuItemListViewModel.getRepository();
            String partnerId = menuItemListViewModel.getPartnerId();
            String kitchenId = menuItemListViewModel.getKitchenId();
            Objects.requireNonNull(menuRepository);
            callList.add(menuRepository.api.validateRecipeAvailabilityAvailing(partnerId, kitchenId, validateBody));
        }
        if (validateBodyUnavailable != null) {
            MenuItemListViewModel menuItemListViewModel = searchViewModel();
            Objects.requireNonNull(menuItemListViewModel);
            MenuRepository menuRepository = menuItemListViewModel.getRepository();
            String partnerId = menuItemListViewModel.getPartnerId();
            String kitchenId = menuItemListViewModel.getKitchenId();
            Objects.requireNonNull(menuRepository);
            callList.add(menuRepository.api.validateRecipeAvailabilityUnavailing(partnerId, kitchenId, validateBodyUnavailable));
        }
        if (callList.isEmpty()) {
            removeFragment();
            processAvailabilityChanges(null);
        } else {
            // Every ValidationCallback gets the same responseList and callList instances, so all
            // of them see answers collected across calls; the enqueued calls run asynchronously.
            ArrayList<List<MenuItemToBeChangedInfo>> responseList = new ArrayList<>();
            for (Call<List<MenuItemToBeChangedInfo>> call : callList) {
                call.enqueue(new ValidationCallback(responseList, callList, this));
            }
        }
    }

    /**
     * Searching needs brand data with at least one brand id; otherwise, including when that data
     * is present but empty, it shows a toast and sends nothing.
     */
    public final void search() {
        String term = ((MenuManagementBaseBinding) getBinding()).searchEditText.getText().toString();
        MenuBrandData value = availabilityViewModel().errorState.getValue();
        String string = null;
        if (value != null) {
            Collection brandIds = value.brandIds;
            if (brandIds != null && !brandIds.isEmpty()) {
                // clearResults runs first and goes through clearFilterState, so unsaved ticks can
                // bring up the discard prompt.
                clearResults();
                EditText editText = ((MenuManagementBaseBinding) getBinding()).searchEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.searchEditText");
                ViewUtils.hideKeyboard(editText);
                showDialogIfAbsent(getString(R.string.searching_message));
                MenuItemListViewModel menuItemListViewModel = searchViewModel();
                Objects.requireNonNull(menuItemListViewModel);
                Intrinsics.checkNotNullParameter(term, "searchText");
                // The request carries allBrandsEnabled, the brand ids, the raw search text and the
                // view model's searchPending flag.
                MenuSummaryRequestBody payload = new MenuSummaryRequestBody(
                        value.allBrandsEnabled, value.brandIds, term, menuItemListViewModel.searchPending);
                ItemSearchType searchType = menuItemListViewModel.searchType;
                // Each search type launches its own coroutine with its own error handler; any
                // other type only leaves the progress dialog showing.
                switch (searchType) {
                    case INGREDIENT:
                        BuildersKt.launch(ViewModelKt.getViewModelScope(menuItemListViewModel),
                                new MenuSearchErrorHandler(menuItemListViewModel, payload), CoroutineStart.DEFAULT,
                                new SearchIngredientsContinuation(null, menuItemListViewModel,
                                        payload)::run);
                        return;
                    case MODIFIER:
                        BuildersKt.launch(ViewModelKt.getViewModelScope(menuItemListViewModel), new MenuSearchRetryHandler(menuItemListViewModel, payload), CoroutineStart.DEFAULT, new SearchModifiersContinuation(null, menuItemListViewModel, payload)::run);
                        return;
                    case MENU:
                        BuildersKt.launch(ViewModelKt.getViewModelScope(menuItemListViewModel), new MenuSearchFallbackHandler(menuItemListViewModel, payload), CoroutineStart.DEFAULT, new SearchRecipesContinuation(null, menuItemListViewModel, payload)::run);
                        return;
                    default:
                        return;
                }
            }
        }
        MenuBrandData brandData = availabilityViewModel().errorState.getValue();
        String error;
        // Prefers the error text from the brand data and otherwise uses the generic message; with
        // no context the toast gets null.
        if (brandData != null && (error = brandData.brandLoadingError) != null) {
            string = error;
        } else {
            Context cxt = getContext();
            if (cxt != null) {
                string = cxt.getString(R.string.error_brand_loading_failed);
            }
        }
        showToast(string);
    }

    /**
     * Clears the search, runs and drops the parked callback, then reruns the search if one was
     * pending. The callback runs before the pending check, so it can affect it.
     */
    public final void resetSearch() {
        searchViewModel().clearSearch();
        ResultCallback resultCallback = this.pendingCallback;
        if (resultCallback != null) {
            resultCallback.onResult();
        }
        this.pendingCallback = null;
        if (searchViewModel().searchPending) {
            search();
        }
    }

    /**
     * Returns the activity-scoped ResultViewModel, created on first use.
     */
    public final ResultViewModel groupViewModel() {
        return (ResultViewModel) this.progressGroupViewModel.getValue();
    }

    /**
     * Returns the fragment-scoped AvailabilityViewModel, created on first use.
     */
    public final AvailabilityViewModel availabilityViewModel() {
        return (AvailabilityViewModel) this.v2AvailabilityViewModel.getValue();
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
    }

    /**
     * Deferred action that showDialogOrRun runs at once or parks until resetSearch.
     */
    public interface ResultCallback {
        void onResult();
    }
}
