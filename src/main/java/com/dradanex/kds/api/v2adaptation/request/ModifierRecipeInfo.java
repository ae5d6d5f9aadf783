/*
 * Mutable request model that ties a recipe id, name and brand to a list of modifier ids, with an
 * item state and an availability list attached later through setters. The constructor fills only
 * the four identity fields, so itemState and availabilityResponses stay null until they are set.
 * The modifier list is kept as the same object the caller passed, so later changes to that list
 * show through getModifierIds.
 */
package com.dradanex.kds.api.v2adaptation.request;

import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.ItemAvailabilityResponse;
import com.dradanex.kds.viewmodel.ItemState;

import java.util.ArrayList;
import java.util.List;

public final class ModifierRecipeInfo {
    private String id;
    private String name;
    private String brandId;
    private List<String> modifierIds;
    private ItemState itemState;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only an ArrayList and the getter
     * hands back that same ArrayList.
     */
    private ArrayList<ItemAvailabilityResponse> availabilityResponses;
    public static final int $stable = 8;

    public ModifierRecipeInfo(String id, String name, String brandId, List<String> modifierIds) {
        super();
        this.id = id;
        this.name = name;
        this.brandId = brandId;
        this.modifierIds = modifierIds;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final List<String> getModifierIds() {
        return this.modifierIds;
    }

    public final void setModifierIds(List<String> modifierIds) {
        this.modifierIds = modifierIds;
    }

    public final ItemState getItemState() {
        return this.itemState;
    }

    public final void setItemState(ItemState itemState) {
        this.itemState = itemState;
    }

    public final ArrayList<ItemAvailabilityResponse> getAvailabilityResponses() {
        return this.availabilityResponses;
    }

    public final void setAvailabilityResponses(ArrayList<ItemAvailabilityResponse> availabilityResponses) {
        this.availabilityResponses = availabilityResponses;
    }
}
