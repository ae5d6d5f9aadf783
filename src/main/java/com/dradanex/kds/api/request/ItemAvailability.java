/*
 * Mutable holder that pairs a list of menu availability entries with a list of modifier
 * availability entries.
 */
package com.dradanex.kds.api.request;

import java.util.List;

public final class ItemAvailability {
   public static final int $stable = 8;
   /**
    * Both lists start null because no constructor assigns them. The setters store the caller's
    * list itself, not a copy.
    */
   private List<MenuAvailability> menuList;
   private List<ModifierAvailability> modifierList;

   public final List<MenuAvailability> getMenuList() {
      return this.menuList;
   }

   public final List<ModifierAvailability> getModifierList() {
      return this.modifierList;
   }

   public final void setMenuList(List<MenuAvailability> menuList) {
      this.menuList = menuList;
   }

   public final void setModifierList(List<ModifierAvailability> modifierList) {
      this.modifierList = modifierList;
   }
}
