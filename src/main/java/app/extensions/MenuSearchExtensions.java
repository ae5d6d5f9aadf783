package app.extensions;

import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.request.ModifierAvailability;
import com.dradanex.kds.api.v2adaptation.request.RecipeValidatePayload;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import menu.model.MenuGroup;
import menu.model.MenuItem2;
import menu.model.MenuManagementSearchMetaData;
import menu.model.MenuSubItem;

/**
 * Reads the unsaved availability changes of a menu search result. An item counts as changed when
 * its pending choice differs from its stored availability, unless it uses no ingredient; a
 * sub-item when the same holds for it and its row is checked or uses no ingredient.
 */
public final class MenuSearchExtensions {
    private MenuSearchExtensions() {
    }

    public static boolean hasPendingChanges(MenuManagementSearchMetaData metaData) {
        if (metaData == null || metaData.searchResults == null) {
            return false;
        }
        for (MenuGroup group : metaData.searchResults) {
            for (MenuItem2 item : group.menuItems) {
                if (item.isChecked != item.isAvailable && !item.isIgnoredForCategory) {
                    return true;
                }
                for (MenuSubItem subItem : item.menuSubItems) {
                    if (subItem.isChecked != subItem.isAvailable && (item.isIgnoredForCategory || item.isChecked)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The recipe check for the changed modifiers (a modifier within one recipe) that are to become
     * available (true) or unavailable (false), or null when there is none.
     */
    public static RecipeValidatePayload buildRecipeValidatePayload(MenuManagementSearchMetaData metaData, boolean available) {
        if (metaData == null || metaData.searchResults == null) {
            return null;
        }
        Set<String> templateIds = new LinkedHashSet<>();
        List<ModifierAvailability> modifierAvailabilities = new ArrayList<>();
        for (MenuGroup group : metaData.searchResults) {
            for (MenuItem2 item : group.menuItems) {
                if (item.isChecked != item.isAvailable && !item.isIgnoredForCategory && item.isChecked == available
                        && addModifier(modifierAvailabilities, item.itemInfo, available)
                        && group.modifierGroupTemplateId != null) {
                    templateIds.add(group.modifierGroupTemplateId);
                }
                for (MenuSubItem subItem : item.menuSubItems) {
                    if (subItem.isChecked != subItem.isAvailable && (item.isIgnoredForCategory || item.isChecked)
                            && subItem.isChecked == available
                            && addModifier(modifierAvailabilities, subItem.itemInfo, available)
                            && subItem.modifierGroupTemplateId != null) {
                        templateIds.add(subItem.modifierGroupTemplateId);
                    }
                }
            }
        }
        if (modifierAvailabilities.isEmpty()) {
            return null;
        }
        return new RecipeValidatePayload(new ArrayList<>(templateIds), modifierAvailabilities);
    }

    private static boolean addModifier(List<ModifierAvailability> list, ItemInfo itemInfo, boolean available) {
        if (!MenuItemType.MODIFIER.getValue().equals(itemInfo.getType())
                || itemInfo.getModifierId() == null || itemInfo.getRecipeId() == null) {
            return false;
        }
        list.add(new ModifierAvailability(itemInfo.getModifierId(), itemInfo.getRecipeId(), available));
        return true;
    }
}
