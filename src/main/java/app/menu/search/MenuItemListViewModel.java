/*
 * Keeps a menu search result in menuState and lets the user toggle item and sub-item availability
 * on it. Results arrive through postSearchResults or, on failure, through reportSearchError, which
 * the search error handlers call. The toggle, reset and filter methods change the published groups
 * in place and republish the same object. An isChecked flag holds the pending choice and
 * isAvailable the stored one, and resetAvailability copies the stored value back. applyFilter
 * saves copies of the groups, taken before filtering, in filterMetaData, and a later filter starts
 * again from those copies.
 */
package app.menu.search;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.menu2.MenuItemMapper;

import app.menusearch.MenuRepository;

import com.dradanex.kds.util.ViewUtils;

import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemToBeChangedInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.BrandData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.CategoryData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailabilityMetadata;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailableSubItemSummary;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.FilterType;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType;
import com.dradanex.kds.viewmodel.ItemSearchType;
import com.dradanex.kds.viewmodel.ItemState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import menu.model.FilterMetaData;
import menu.model.MenuGroup;
import menu.model.MenuItem2;
import menu.model.MenuManagementSearchMetaData;
import menu.model.MenuSubItem;

import ui.base.BaseViewModel;

public final class MenuItemListViewModel extends BaseViewModel {
  public boolean searchPending;
  /**
   * Built on the first call to getRepository, then reused.
   */
  public final Lazy repository = (Lazy) LazyKt.lazy(() -> new MenuRepository());
  public MenuManagementSearchMetaData originalMenu;
  /**
   * Built once, at field initialisation, from the partner and kitchen ids that getPartnerId and
   * getKitchenId return.
   */
  public final MenuItemMapper menuFilter = new MenuItemMapper(getPartnerId(), getKitchenId());
  public final MutableLiveData<MenuManagementSearchMetaData> menuState = new MutableLiveData<>();
  /**
   * The toggle methods set this to true before they edit the groups and to false after they
   * republish, all within one call.
   */
  public final MutableLiveData<Boolean> busy = new MutableLiveData<>();
  public ItemSearchType searchType = ItemSearchType.MENU;
  public final MutableLiveData<ArrayList<MenuItemToBeChangedInfo>> pendingChanges = new MutableLiveData<>();

  public MenuItemListViewModel(Application application) {
    super(application);
  }

  public final MenuRepository getRepository() {
    return (MenuRepository) this.repository.getValue();
  }

  /**
   * Publishes an empty result with no error flag and no filter, which also drops any saved
   * unfiltered groups.
   */
  public final void clearSearch() {
    this.menuState.setValue(new MenuManagementSearchMetaData("", new ArrayList(), false, null));
  }

  // Deep-copies the groups, items and sub-items so edits leave the given menu untouched.
  public final MenuManagementSearchMetaData copyMenu(MenuManagementSearchMetaData menuManagementSearchMetaData) {
    ArrayList<MenuGroup> copiedGroups;
    List<MenuGroup> searchResults;
    // The result is null when the argument is null or its searchResults is null.
    if (menuManagementSearchMetaData != null && (searchResults = menuManagementSearchMetaData.searchResults) != null) {
      // collectionSizeOrDefault only sizes the list: it returns the size of a collection and 10
      // for other iterables.
      copiedGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(searchResults, 10));
      for (MenuGroup menuGroup : searchResults) {
        List<MenuItem2> menuItems = menuGroup.menuItems;
        ArrayList<MenuItem2> copiedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuItems, 10));
        for (MenuItem2 menuItem2 : menuItems) {
          List<MenuSubItem> menuSubItems = menuItem2.menuSubItems;
          ArrayList<MenuSubItem> copiedSubItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuSubItems, 10));
          for (MenuSubItem menuSubItem : menuSubItems) {
            String subItemId = menuSubItem.id;
            ItemName name = menuSubItem.name;
            MenuItemType type = menuSubItem.type;
            ItemInfo itemInfo = menuSubItem.itemInfo;
            boolean isAvailable = menuSubItem.isAvailable;
            boolean isChecked = menuSubItem.isChecked;
            boolean isDisabled = menuSubItem.isDisabled;
            UnavailabilityMetadata unavailabilityInfo = menuSubItem.unavailabilityInfo;
            boolean isMandatoryModifier = menuSubItem.isMandatoryModifier;
            String modifierGroupId = menuSubItem.modifierGroupId;
            String modifierGroupTemplateId = menuSubItem.modifierGroupTemplateId;
            // Mutable flags such as isChecked and isDisabled are copied by value, so toggling the
            // copy does not touch the source. Objects such as name, itemInfo and
            // unavailabilityInfo are passed on as the same references.
            copiedSubItems.add(new MenuSubItem(subItemId, name, type, itemInfo, isAvailable, isChecked, isDisabled, unavailabilityInfo, isMandatoryModifier, modifierGroupId, modifierGroupTemplateId));
          }
          String itemId = menuItem2.id;
          String parentMenuGroupId = menuItem2.parentMenuGroupId;
          ItemName name = menuItem2.name;
          MenuItemType type = menuItem2.type;
          BrandData brand = menuItem2.brand;
          ItemInfo itemInfo = menuItem2.itemInfo;
          boolean isAvailable = menuItem2.isAvailable;
          boolean isChecked = menuItem2.isChecked;
          boolean isExpanded = menuItem2.isExpanded;
          boolean isIgnoredForCategory = menuItem2.isIgnoredForCategory;
          UnavailabilityMetadata unavailabilityInfo = menuItem2.unavailabilityInfo;
          UnavailableSubItemSummary unavailableSubItems = menuItem2.unavailableSubItems;
          CategoryData category = menuItem2.category;
          Boolean isMandatoryModifier = menuItem2.isMandatoryModifier;
          // Each new item gets its own new sub-item list, built just above.
          copiedItems.add(new MenuItem2(itemId, parentMenuGroupId, name, type, brand, itemInfo, isAvailable, isChecked, isExpanded, isIgnoredForCategory, copiedSubItems, unavailabilityInfo, unavailableSubItems, category, isMandatoryModifier));
        }
        copiedGroups.add(MenuGroup.copy(menuGroup, copiedItems, 111));
      }
    } else {
      copiedGroups = null;
    }
    if (copiedGroups != null) {
      return new MenuManagementSearchMetaData(menuManagementSearchMetaData.searchText, copiedGroups, menuManagementSearchMetaData.isSearchResultError, menuManagementSearchMetaData.filterMetaData);
    }
    return null;
  }

  /**
   * Records the throwable with Crashlytics and prints it, then publishes an empty result flagged
   * as an error that keeps the failed search text. It uses setValue, so it must run on the main
   * thread.
   */
  public static final void reportSearchError(MenuItemListViewModel menuItemListViewModel, Throwable throwable, String searchText) {
    FirebaseCrashlytics.getInstance().recordException(throwable);
    throwable.printStackTrace();
    menuItemListViewModel.menuState.setValue(new MenuManagementSearchMetaData(searchText, new ArrayList(), true, null));
  }

  public final void applyFilter(String brand, String category) {
    // Returns without any change only when both arguments are null or empty.
    if ((brand == null || brand.length() == 0) && (category == null || category.length() == 0)) {
      return;
    }
    // Drops unsaved toggles and republishes before filtering, so the filtered items show their
    // stored availability.
    resetAvailability();
    MutableLiveData<MenuManagementSearchMetaData> liveData = this.menuState;
    MenuManagementSearchMetaData value = liveData.getValue();
    if (value != null) {
      // Filtering always starts from the unfiltered groups kept by an earlier filter, if any.
      FilterMetaData filterMetaData = value.filterMetaData;
      List<MenuGroup> groups;
      if (filterMetaData == null || (groups = filterMetaData.originalResults) == null) {
        groups = value.searchResults;
      }
      // A LinkedHashMap keeps insertion order, so the brand entry always comes before the category
      // entry.
      Map<FilterType, String> filters = new LinkedHashMap<>();
      if (brand != null) {
        filters.put(FilterType.BRAND, brand);
      }
      if (category != null) {
        filters.put(FilterType.CATEGORY, category);
      }
      // The copies are made before the loop below gives each group a new menuItems list, so
      // originalResults keeps the groups as they were before this filter.
      ArrayList<MenuGroup> groupCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
      for (MenuGroup menuGroup : groups) {
        groupCopies.add(MenuGroup.copy(menuGroup, null, 127));
      }
      ArrayList<MenuGroup> originalResults = new ArrayList<>(groupCopies);
      value.filterMetaData = new FilterMetaData(filters, originalResults);
      // Brand and category narrow the same group one after the other. For example, items A/Drinks,
      // A/Food and B/Drinks with brand A and category Drinks leave [A/Drinks] after the brand pass
      // and then the category pass.
      for (MenuGroup menuGroup : groups) {
        if (brand != null) {
          ArrayList<MenuItem2> matchingItems = new ArrayList<>();
          for (MenuItem2 menuItem2 : menuGroup.menuItems) {
            BrandData brandData = menuItem2.brand;
            ItemName name;
            String text;
            // An item without a brand, or whose brand has no name, gives null text and never
            // matches a non-null brand.
            if (brandData != null && (name = brandData.getName()) != null) {
              text = name.getText();
            } else {
              text = null;
            }
            if (Intrinsics.areEqual(text, brand)) {
              matchingItems.add(menuItem2);
            }
          }
          menuGroup.menuItems = matchingItems;
        }
        if (category != null) {
          ArrayList<MenuItem2> matchingItems = new ArrayList<>();
          for (MenuItem2 menuItem2 : menuGroup.menuItems) {
            CategoryData categoryData = menuItem2.category;
            ItemName name;
            String text;
            if (categoryData != null && (name = categoryData.getName()) != null) {
              text = name.getText();
            } else {
              text = null;
            }
            if (Intrinsics.areEqual(text, category)) {
              matchingItems.add(menuItem2);
            }
          }
          menuGroup.menuItems = matchingItems;
        }
        // The group state is recomputed from the items left after filtering.
        menuGroup.setState(ViewUtils.computeItemState(menuGroup.menuItems));
      }
      // Groups that end up empty leave searchResults but stay among the saved originalResults.
      ArrayList<MenuGroup> nonEmptyGroups = new ArrayList<>();
      for (MenuGroup menuGroup : groups) {
        if (!menuGroup.menuItems.isEmpty()) {
          nonEmptyGroups.add(menuGroup);
        }
      }
      value.searchResults = nonEmptyGroups;
    } else {
      value = null;
    }
    liveData.setValue(value);
  }

  /**
   * Called once a brand or category filter is removed: like applying a filter, it drops the
   * unsaved toggles.
   */
  public final void clearFilter() {
    resetAvailability();
  }

  // Restores every item's checked state from its stored availability.
  public final void resetAvailability() {
    MutableLiveData<MenuManagementSearchMetaData> liveData = this.menuState;
    MenuManagementSearchMetaData value = liveData.getValue();
    if (value != null) {
      // This works only on the groups shown now; when a filter is active, the saved
      // originalResults are not reset.
      for (MenuGroup menuGroup : value.searchResults) {
        for (MenuItem2 menuItem2 : menuGroup.menuItems) {
          menuItem2.isChecked = menuItem2.isAvailable;
          for (MenuSubItem menuSubItem : menuItem2.menuSubItems) {
            menuSubItem.isChecked = menuSubItem.isAvailable;
            // The sub-item's disabled state follows the checked state its parent item has just
            // been given, so the sub-items of an unavailable item become disabled.
            menuSubItem.isDisabled = !menuItem2.isChecked;
          }
          // This runs after each item, so the run after the last item decides the group state; a
          // group with no items keeps its old state.
          menuGroup.setState(ViewUtils.computeItemState(menuGroup.menuItems));
        }
      }
    } else {
      value = null;
    }
    liveData.setValue(value);
  }

  /**
   * Sets every item and sub-item in the matching group to the given value, or in every group when
   * applyToAll is true, whatever groupId is.
   */
  public final void setGroupAvailability(String groupId, boolean isAvailable, boolean applyToAll) {
    this.busy.setValue(Boolean.TRUE);
    MutableLiveData<MenuManagementSearchMetaData> liveData = this.menuState;
    MenuManagementSearchMetaData value = liveData.getValue();
    if (value != null) {
      for (MenuGroup menuGroup : value.searchResults) {
        if (applyToAll || Intrinsics.areEqual(menuGroup.groupId, groupId)) {
          for (MenuItem2 menuItem2 : menuGroup.menuItems) {
            menuItem2.isChecked = isAvailable;
            for (MenuSubItem menuSubItem : menuItem2.menuSubItems) {
              menuSubItem.isChecked = isAvailable;
              menuSubItem.isDisabled = !isAvailable;
            }
          }
          // The state is set straight from the flag, not recomputed, because every item in the
          // group now has the same value.
          menuGroup.setState(isAvailable ? ItemState.AVAILABLE : ItemState.UNAVAILABLE);
        }
      }
    }
    // The value is republished even when it is null.
    liveData.setValue(value);
    this.busy.setValue(Boolean.FALSE);
  }

  /**
   * The group is found by the item's parentMenuGroupId and the item by its id, so the argument may
   * be any instance that carries those ids.
   */
  public final void toggleItemAvailability(MenuItem2 menuItem2) {
    this.busy.setValue(Boolean.TRUE);
    MutableLiveData<MenuManagementSearchMetaData> liveData = this.menuState;
    MenuManagementSearchMetaData value = liveData.getValue();
    if (value != null) {
      for (MenuGroup menuGroup : value.searchResults) {
        if (Intrinsics.areEqual(menuGroup.groupId, menuItem2.parentMenuGroupId)) {
          for (MenuItem2 groupItem : menuGroup.menuItems) {
            if (Intrinsics.areEqual(groupItem.id, menuItem2.id)) {
              // The new value is the negation of the argument's isChecked, not of groupItem's. For
              // example, an argument with isChecked true leaves the matched item and all its
              // sub-items unchecked, and the sub-items disabled.
              boolean isChecked = !menuItem2.isChecked;
              groupItem.isChecked = isChecked;
              for (MenuSubItem menuSubItem : groupItem.menuSubItems) {
                menuSubItem.isChecked = isChecked;
                menuSubItem.isDisabled = !isChecked;
              }
            }
            // The group state is recomputed after every item of the matching group, not only after
            // the toggled item.
            menuGroup.setState(ViewUtils.computeItemState(menuGroup.menuItems));
          }
        }
      }
    }
    liveData.setValue(value);
    this.busy.setValue(Boolean.FALSE);
  }

  public static final void postSearchResults(MenuItemListViewModel menuItemListViewModel, List list, String searchText) {
    // Uses postValue, so it can be called off the main thread, and the value reaches observers
    // later on the main thread. The result has no error flag and no filter metadata.
    menuItemListViewModel.menuState.postValue(new MenuManagementSearchMetaData(searchText, list, false, null));
  }
}
