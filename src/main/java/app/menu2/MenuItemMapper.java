/*
 * Turns menu-management response data into a MenuGroup of MenuItem2 entries, each optionally
 * carrying MenuSubItem children. buildMenuItems walks the items and their sub-items and calls
 * toItemInfo for each one. toItemInfo stamps the restaurantId and menuId given at construction
 * onto a new ItemInfo, together with a brand id and a type-specific id. Both ids are checked only
 * when toItemInfo runs, so a mapper built with a null id fails on its first item rather than in
 * the constructor.
 */
package app.menu2;

import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemResponseData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuSubItemResponseData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.BrandData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType;

import kotlin.collections.CollectionsKt;

import com.dradanex.kds.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import menu.model.MenuGroup;
import menu.model.MenuItem2;
import menu.model.MenuSubItem;

public final class MenuItemMapper {
    public final String restaurantId;
    public final String menuId;

    /**
     * Output keeps input order, and an empty items list gives a group with no items. When
     * fetchSubItems is false, every item gets an empty sub-item list; collectionSizeOrDefault
     * presizes each list to the source size, or to 10 for a non-Collection iterable.
     */
    public final MenuGroup buildMenuItems(String categoryId, ItemName name,
            MenuItemType groupType, List<MenuItemResponseData> items, boolean fetchSubItems, boolean asModifier,
            String templateId) {
        ArrayList<MenuItem2> typedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (MenuItemResponseData item : items) {
            ArrayList<MenuSubItem> itemSubItems;
            if (fetchSubItems) {
                Iterable<MenuSubItemResponseData> subItems = item.getSubItems();
                itemSubItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subItems, 10));
                for (MenuSubItemResponseData subItem : subItems) {
                    BrandData brand = subItem.getBrand();
                    // A sub-item with no brand inherits its parent item's brand, so its ItemInfo
                    // carries the parent's brand id instead of an empty one.
                    if (brand == null) {
                        brand = item.getBrand();
                    }
                    MenuSubItem menuSubItem = new MenuSubItem(subItem.getId(), subItem.getItemName(),
                            MenuItemType.Companion.fromValue(subItem.getItemType()),
                            this.toItemInfo(subItem.getId(), subItem.getItemType(), brand),
                            subItem.getItemAvailableForParent(), subItem.getItemAvailableForParent(),
                            !item.getItemAvailable(), subItem.getUnavailabilityMetadata(),
                            subItem.isMandatoryModifier(), subItem.getModifierGroupId(),
                            subItem.getModifierGroupTemplateId());
                    // Overwrites the recipe id that toItemInfo set: for a RECIPE sub-item the
                    // sub-item's own id is replaced by the parent item's id, and for any other
                    // type the parent id is added alongside.
                    menuSubItem.itemInfo.setRecipeId(item.getId());
                    itemSubItems.add(menuSubItem);
                }
            } else {
                itemSubItems = new ArrayList<>();
            }
            // A null usesIngredient counts as true, so the derived argument below is false unless
            // the response explicitly says false.
            Boolean usesIngredient = item.getUsesIngredient();
            MenuItem2 menuItem = new MenuItem2(item.getId(), categoryId, item.getItemName(),
                    MenuItemType.Companion.fromValue(item.getItemType()), item.getBrand(),
                    this.toItemInfo(item.getId(), item.getItemType(), item.getBrand()), item.getItemAvailable(),
                    item.getItemAvailable(), false,
                    !(usesIngredient != null ? usesIngredient.booleanValue() : true),
                    itemSubItems, item.getUnavailabilityMetadata(), item.getUnavailableSubItems(), item.getCategory(),
                    item.isMandatoryModifier());
            // Runs after toItemInfo, so a modifier group forces the type to MODIFIER and the
            // modifier id to the category id even for a RECIPE item, whose recipe id is kept.
            if (asModifier) {
                menuItem.itemInfo.setType(MenuItemType.MODIFIER.getValue());
                menuItem.itemInfo.setModifierId(categoryId);
            }
            typedItems.add(menuItem);
        }
        return new MenuGroup(categoryId, name, groupType, ViewUtils.computeItemState(typedItems), typedItems, false,
                templateId);
    }

    public MenuItemMapper(String restaurantId, String menuId) {
        this.restaurantId = restaurantId;
        this.menuId = menuId;
    }

    public final ItemInfo toItemInfo(String id, String itemType, BrandData brand) {
        String restaurantId = this.restaurantId;
        Objects.requireNonNull(restaurantId);
        String brandId;
        // The brand id falls back to an empty string when either the brand or its id is null.
        if (brand == null || (brandId = brand.getId()) == null) {
            brandId = "";
        }
        String menuId = this.menuId;
        Objects.requireNonNull(menuId);
        ItemInfo info = new ItemInfo(restaurantId, brandId, menuId, itemType, null, null);
        MenuItemType type = MenuItemType.Companion.fromValue(itemType);
        // A RECIPE type fills recipeId and a MODIFIER type fills modifierId; any other type leaves
        // both ids null, as passed to the constructor.
        switch (type) {
            case RECIPE:
                info.setRecipeId(id);
                break;
            case MODIFIER:
                info.setModifierId(id);
                break;
            default:
                break;
        }
        return info;
    }
}
