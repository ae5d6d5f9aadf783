/*
 * Mutable record of one disabled entry. It holds the name, the recipe and modifier ids, the brand,
 * location and partner ids, the brand name, type text, status and unavailability details. The
 * class has only the default constructor, so every field starts null and is filled through
 * setters. toString renders every field on one line.
 */
package com.dradanex.kds.api.v2adaptation.response.disabling;

import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.UnAvailabilityData;

public final class DisabledNameData {
    private String name;
    private String recipeId;
    private String modifierId;
    private String brandId;
    private String locationId;
    private String partnerId;
    private String brandName;
    private String type;
    private String status;
    /**
     * Unavailability details are kept as an object rather than text, so toString prints them
     * through that object's own toString, without quotes.
     */
    private UnAvailabilityData unAvailabilityData;
    public static final int $stable = 8;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getRecipeId() {
        return this.recipeId;
    }

    public final void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public final String getModifierId() {
        return this.modifierId;
    }

    public final void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    public final void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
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

    @Override
    public String toString() {
        String nameValue = this.name;
        // Worked example: if only name is set, to Fries, the text begins
        // DisabledNameData{name='Fries', recipeId='null', because string concatenation writes a
        // null field as the word null. unAvailabilityData has no quotes, so a null there prints as
        // unAvailabilityData=null.
        return "DisabledNameData{name='" + nameValue + "', recipeId='" + this.recipeId + "', modifierId='" + this.modifierId + "', brandId='" + this.brandId + "', locationId='" + this.locationId + "', partnerId='" + this.partnerId + "', brandName='" + this.brandName + "', type='" + this.type + "', status='" + this.status + "', unAvailabilityData=" + this.unAvailabilityData + '}';
    }
}
