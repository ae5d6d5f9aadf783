/*
 * Availability entry for one modifier: modifier, recipe and modifier group ids plus a status
 * string. All four values are supplied at construction and can be replaced later; none is checked
 * for null or validated.
 */
package com.dradanex.kds.api.request;

public final class ModifierAvailability {
   public static final int $stable = 8;
   private String modifierId;
   private String recipeId;
   private String modifierGroupId;
   private String status;

   /**
    * Arguments go in the order modifierId, recipeId, modifierGroupId, status. All four are
    * Strings, so two swapped ids still compile without any warning.
    */
   public ModifierAvailability(String modifierId, String recipeId, String modifierGroupId, String status) {
      this.modifierId = modifierId;
      this.recipeId = recipeId;
      this.modifierGroupId = modifierGroupId;
      this.status = status;
   }

   public final String getModifierGroupId() {
      return this.modifierGroupId;
   }

   public final String getModifierId() {
      return this.modifierId;
   }

   public final String getRecipeId() {
      return this.recipeId;
   }

   public final String getStatus() {
      return this.status;
   }

   public final void setModifierGroupId(String modifierGroupId) {
      this.modifierGroupId = modifierGroupId;
   }

   public final void setModifierId(String modifierId) {
      this.modifierId = modifierId;
   }

   public final void setRecipeId(String recipeId) {
      this.recipeId = recipeId;
   }

   public final void setStatus(String status) {
      this.status = status;
   }
}
