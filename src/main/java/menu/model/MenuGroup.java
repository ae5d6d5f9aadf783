package menu.model;

import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType;
import com.dradanex.kds.viewmodel.ItemState;

import java.util.List;

/**
 * One group of search results: the single "ALL" group of a menu-item search, one group per
 * ingredient, or one group per modifier name. itemState sums up the pending (checked) state of
 * its items for the group's check box.
 */
public final class MenuGroup {
    public final String groupId;
    public final ItemName itemName;
    public final MenuItemType itemType;
    public ItemState itemState;
    public List<MenuItem2> menuItems;
    public boolean isExpanded;
    public final String modifierGroupTemplateId;

    public MenuGroup(String groupId, ItemName itemName, MenuItemType itemType, ItemState itemState,
            List<MenuItem2> menuItems, boolean isExpanded, String modifierGroupTemplateId) {
        this.groupId = groupId;
        this.itemName = itemName;
        this.itemType = itemType;
        this.itemState = itemState;
        this.menuItems = menuItems;
        this.isExpanded = isExpanded;
        this.modifierGroupTemplateId = modifierGroupTemplateId;
    }

    /**
     * A copy of the group. Each set bit of keepMask keeps the group's own value for the field at
     * that position (groupId, itemName, itemType, itemState, menuItems, isExpanded,
     * modifierGroupTemplateId); only menuItems can be replaced, by clearing bit 4 (0x10).
     */
    public static MenuGroup copy(MenuGroup group, List<MenuItem2> menuItems, int keepMask) {
        return new MenuGroup(group.groupId, group.itemName, group.itemType, group.itemState,
                (keepMask & 0x10) != 0 ? group.menuItems : menuItems, group.isExpanded,
                group.modifierGroupTemplateId);
    }

    public void setState(ItemState itemState) {
        this.itemState = itemState;
    }
}
