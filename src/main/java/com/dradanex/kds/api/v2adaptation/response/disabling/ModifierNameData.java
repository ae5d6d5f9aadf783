/*
 * Mutable model of one modifier: its id, a structured ItemName, a status string and unavailability
 * details. Three constructors cover the empty form, the id-and-name form and the full form. Any
 * field a constructor does not set stays null, and setters can change any field later.
 */
package com.dradanex.kds.api.v2adaptation.response.disabling;

import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.UnAvailabilityData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName;

public final class ModifierNameData {
    private String modifierId;
    private ItemName modifierName;
    private String status;
    private UnAvailabilityData unAvailabilityData;
    public static final int $stable = 8;

    public ModifierNameData() {
    }

    /**
     * Leaves status and unAvailabilityData null, so code that reads either of them must handle
     * null.
     */
    public ModifierNameData(String modifierId, ItemName modifierName) {
        super();
        this.modifierId = modifierId;
        this.modifierName = modifierName;
    }

    /**
     * Full form that sets all four fields. Passing null for status and unavailability gives the
     * same state as the two-argument form.
     */
    public ModifierNameData(String modifierId, ItemName modifierName, String status, UnAvailabilityData unAvailabilityData) {
        this.modifierId = modifierId;
        this.modifierName = modifierName;
        this.status = status;
        this.unAvailabilityData = unAvailabilityData;
    }

    public final String getModifierId() {
        return this.modifierId;
    }

    public final void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public final ItemName getModifierName() {
        return this.modifierName;
    }

    public final void setModifierName(ItemName modifierName) {
        this.modifierName = modifierName;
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
