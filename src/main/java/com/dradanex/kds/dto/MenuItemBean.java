/*
 * Mutable holder for one menu item: its own, brand, catalog, location and partner ids, status
 * strings, the menus it belongs to, its Modifier list and a selection flag. It can start empty
 * through the no-argument constructor or partly filled through the six-argument one, then be
 * completed through setters. No method checks one value against another.
 */
package com.dradanex.kds.dto;

import kotlin.jvm.internal.Intrinsics;
import com.dradanex.kds.db.model.catalogitem.Modifier;

import java.util.ArrayList;

public final class MenuItemBean {
    public static final int $stable = 8;
    private String brandId;
    private String brandName;
    private String catalogId;
    private String id;
    private boolean isSelected;
    private String locationId;
    private ArrayList<String> menuIds;
    private String menuStatus;
    private ArrayList<Modifier> modifierList;
    private String name;
    private String partnerId;
    private String searchStatus;

    public final String getBrandId() {
        return brandId;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final String getCatalogId() {
        return catalogId;
    }

    public final String getId() {
        return id;
    }

    public final String getLocationId() {
        return locationId;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove ids change this
     * item; getModifierList behaves the same way.
     */
    public final ArrayList<String> getMenuIds() {
        return menuIds;
    }

    public final String getMenuStatus() {
        return menuStatus;
    }

    public final ArrayList<Modifier> getModifierList() {
        return modifierList;
    }

    public final String getName() {
        return name;
    }

    public final String getPartnerId() {
        return partnerId;
    }

    public final String getSearchStatus() {
        return searchStatus;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    /**
     * No null check here, so null can replace the list even after the six-argument constructor was
     * used; the same goes for setModifierList.
     */
    public final void setMenuIds(ArrayList<String> menuIds) {
        this.menuIds = menuIds;
    }

    public final void setMenuStatus(String menuStatus) {
        this.menuStatus = menuStatus;
    }

    public final void setModifierList(ArrayList<Modifier> modifierList) {
        this.modifierList = modifierList;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public final void setSearchStatus(String searchStatus) {
        this.searchStatus = searchStatus;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Leaves every reference field null and isSelected false.
     */
    public MenuItemBean() {
    }

    /**
     * Only menuIds and modifierList must be non-null, since Intrinsics throws otherwise; id, name
     * and menuStatus may be null, and brandId, brandName, catalogId, locationId, partnerId and
     * searchStatus stay null until their setters run.
     */
    public MenuItemBean(String id, String name, String menuStatus, ArrayList<String> menuIds, ArrayList<Modifier> modifierList, boolean isSelected) {
        Intrinsics.checkNotNullParameter(menuIds, "menuIds");
        Intrinsics.checkNotNullParameter(modifierList, "modifierList");
        this.id = id;
        this.name = name;
        this.menuStatus = menuStatus;
        this.menuIds = menuIds;
        this.modifierList = modifierList;
        this.isSelected = isSelected;
    }
}
