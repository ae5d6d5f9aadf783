/*
 * Holds one search-result row as a mutable record whose constructor stores each argument
 * unchanged, with no checks or defaults, so a null argument stays null in its field. Identity,
 * type, brand, item info, category and the sub-item summary are final. The parent group id, the
 * flags, the sub-item list and the unavailability details can be reassigned by any holder of the
 * row.
 */
package menu.model;

import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.BrandData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.CategoryData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailabilityMetadata;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailableSubItemSummary;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType;

import java.util.List;

/**
 * One row of the search results. isAvailable is the availability stored on the server and
 * isChecked the pending choice; they differ while a change is unsaved.
 */
public final class MenuItem2 {
    public final String id;
    /**
     * Not final, so a row can be given a different parent group id after it is built.
     */
    public String parentMenuGroupId;
    public final ItemName name;
    public final MenuItemType type;
    public final BrandData brand;
    public final ItemInfo itemInfo;
    public boolean isAvailable;
    public boolean isChecked;
    public boolean isExpanded;
    /** Set for items that use no ingredient: they show no check box of their own. */
    public final boolean isIgnoredForCategory;
    /**
     * Reassignable, so the sub-item list can be replaced as a whole, besides being changed in
     * place.
     */
    public List<MenuSubItem> menuSubItems;
    /**
     * Reassignable, unlike unavailableSubItems below, which keeps the value given at construction.
     */
    public UnavailabilityMetadata unavailabilityInfo;
    public final UnavailableSubItemSummary unavailableSubItems;
    public final CategoryData category;
    /**
     * A boxed Boolean, so it can be null, unlike the primitive flag on MenuSubItem; unboxing a
     * null value throws NullPointerException.
     */
    public final Boolean isMandatoryModifier;

    public MenuItem2(String id, String parentMenuGroupId, ItemName name, MenuItemType type, BrandData brand,
            ItemInfo itemInfo, boolean isAvailable, boolean isChecked, boolean isExpanded,
            boolean isIgnoredForCategory, List<MenuSubItem> menuSubItems, UnavailabilityMetadata unavailabilityInfo,
            UnavailableSubItemSummary unavailableSubItems, CategoryData category, Boolean isMandatoryModifier) {
        this.id = id;
        this.parentMenuGroupId = parentMenuGroupId;
        this.name = name;
        this.type = type;
        this.brand = brand;
        this.itemInfo = itemInfo;
        this.isAvailable = isAvailable;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
        this.isIgnoredForCategory = isIgnoredForCategory;
        this.menuSubItems = menuSubItems;
        this.unavailabilityInfo = unavailabilityInfo;
        this.unavailableSubItems = unavailableSubItems;
        this.category = category;
        this.isMandatoryModifier = isMandatoryModifier;
    }
}
