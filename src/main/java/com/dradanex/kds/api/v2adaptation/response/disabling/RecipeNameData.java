/*
 * Mutable model of one recipe: its structured name, brand id and brand name, the ModifierNameData
 * entries that belong to it, a status and unavailability details. Four constructors build up step
 * by step, from empty to all seven fields, and each field a constructor omits stays null, the
 * modifier list included. The list is stored exactly as passed, so the caller and this object
 * share the same list instance.
 */
package com.dradanex.kds.api.v2adaptation.response.disabling;

import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.UnAvailabilityData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName;

import java.util.List;

public final class RecipeNameData {
    private String recipeId;
    private ItemName recipeName;
    private String brandId;
    private String brandName;
    /**
     * Nested modifiers each carry their own status and unavailability fields, separate from the
     * recipe's fields.
     */
    private List<ModifierNameData> modifiers;
    private String status;
    private UnAvailabilityData unAvailabilityData;
    public static final int $stable = 8;

    public RecipeNameData() {
    }

    /**
     * Leaves modifiers null rather than empty, so callers that iterate getModifiers must check for
     * null first.
     */
    public RecipeNameData(String recipeId, ItemName recipeName, String brandId, String brandName) {
        super();
        this.recipeId = recipeId;
        this.recipeName = recipeName;
        this.brandId = brandId;
        this.brandName = brandName;
    }

    /**
     * Adds the modifier list but leaves status and unavailability null.
     */
    public RecipeNameData(String recipeId, ItemName recipeName, String brandId, String brandName, List<ModifierNameData> modifiers) {
        this.recipeId = recipeId;
        this.recipeName = recipeName;
        this.brandId = brandId;
        this.brandName = brandName;
        this.modifiers = modifiers;
    }

    /**
     * Sets every field. The recipe's status here is independent of any status held inside the
     * modifier entries.
     */
    public RecipeNameData(String recipeId, ItemName recipeName, String brandId, String brandName, List<ModifierNameData> modifiers, String status, UnAvailabilityData unAvailabilityData) {
        this.recipeId = recipeId;
        this.recipeName = recipeName;
        this.brandId = brandId;
        this.brandName = brandName;
        this.modifiers = modifiers;
        this.status = status;
        this.unAvailabilityData = unAvailabilityData;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final List<ModifierNameData> getModifiers() {
        return this.modifiers;
    }

    public final void setModifiers(List<ModifierNameData> modifiers) {
        this.modifiers = modifiers;
    }

    public final String getRecipeId() {
        return this.recipeId;
    }

    public final void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public final ItemName getRecipeName() {
        return this.recipeName;
    }

    public final void setRecipeName(ItemName recipeName) {
        this.recipeName = recipeName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final UnAvailabilityData getUnAvailabilityData() {
        return this.unAvailabilityData;
    }

    public final void setUnAvailabilityData(UnAvailabilityData unAvailabilityData) {
        this.unAvailabilityData = unAvailabilityData;
    }
}
