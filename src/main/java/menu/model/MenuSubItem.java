/*
 * Holds one sub-item as a mutable record whose constructor stores each argument unchanged.
 * Identity, type, item info, the mandatory flag and both modifier-group ids are final. The
 * availability, check and disabled flags and the unavailability details can change on the object
 * after it is built.
 */
package menu.model;

import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailabilityMetadata;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType;

/**
 * A sub-item of a result row: a modifier within a recipe, or a recipe under a modifier. It is
 * disabled while its parent row is unchecked.
 */
public final class MenuSubItem {
    public final String id;
    public final ItemName name;
    public final MenuItemType type;
    public final ItemInfo itemInfo;
    public boolean isAvailable;
    public boolean isChecked;
    /**
     * Kept apart from isChecked and isAvailable, so a disabled sub-item still keeps its own check
     * and availability values.
     */
    public boolean isDisabled;
    public UnavailabilityMetadata unavailabilityInfo;
    /**
     * A primitive here, so it is never null, unlike the boxed flag on MenuItem2.
     */
    public final boolean isMandatoryModifier;
    public final String modifierGroupId;
    public final String modifierGroupTemplateId;

    public MenuSubItem(String id, ItemName name, MenuItemType type, ItemInfo itemInfo, boolean isAvailable,
            boolean isChecked, boolean isDisabled, UnavailabilityMetadata unavailabilityInfo,
            boolean isMandatoryModifier, String modifierGroupId, String modifierGroupTemplateId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.itemInfo = itemInfo;
        this.isAvailable = isAvailable;
        this.isChecked = isChecked;
        this.isDisabled = isDisabled;
        this.unavailabilityInfo = unavailabilityInfo;
        this.isMandatoryModifier = isMandatoryModifier;
        this.modifierGroupId = modifierGroupId;
        this.modifierGroupTemplateId = modifierGroupTemplateId;
    }
}
