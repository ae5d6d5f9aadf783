/*
 * Mutable holder for one wastage entry. It carries the CatalogItem and Item lists involved, string
 * ids for kot, station, menu, order, recipe and partner, a menu name, a reason and a status. Only
 * the default constructor exists, so every field starts null and is filled through setters.
 * Nothing here checks that fields are present or consistent with each other.
 */
package com.dradanex.kds.api.request;

import com.dradanex.kds.db.model.catalogitem.CatalogItem;
import com.dradanex.kds.db.model.stationkot.Item;

import java.util.List;

public final class Wastage {
   public static final int $stable = 8;
   /**
    * Lists are stored and returned by reference. A caller that edits a list after setting it
    * changes what this object holds.
    */
   private List<CatalogItem> catalogItems;
   private List<Item> kotItems;
   private String kotId;
   /**
    * reason and status are free-form strings; this class enforces no set of allowed values.
    */
   private String reason;
   private String stationId;
   private String menuName;
   private String menuId;
   private String orderId;
   private String recipeId;
   private String partnerId;
   private String status;

   public final List<CatalogItem> getCatalogItems() {
      return this.catalogItems;
   }

   public final String getKotId() {
      return this.kotId;
   }

   public final List<Item> getKotItems() {
      return this.kotItems;
   }

   public final String getMenuId() {
      return this.menuId;
   }

   public final String getMenuName() {
      return this.menuName;
   }

   public final String getOrderId() {
      return this.orderId;
   }

   public final String getPartnerId() {
      return this.partnerId;
   }

   public final String getReason() {
      return this.reason;
   }

   public final String getRecipeId() {
      return this.recipeId;
   }

   public final String getStationId() {
      return this.stationId;
   }

   public final String getStatus() {
      return this.status;
   }

   public final void setCatalogItems(List<CatalogItem> catalogItems) {
      this.catalogItems = catalogItems;
   }

   public final void setKotId(String kotId) {
      this.kotId = kotId;
   }

   public final void setKotItems(List<Item> kotItems) {
      this.kotItems = kotItems;
   }

   public final void setMenuId(String menuId) {
      this.menuId = menuId;
   }

   public final void setMenuName(String menuName) {
      this.menuName = menuName;
   }

   public final void setOrderId(String orderId) {
      this.orderId = orderId;
   }

   public final void setPartnerId(String partnerId) {
      this.partnerId = partnerId;
   }

   public final void setReason(String reason) {
      this.reason = reason;
   }

   public final void setRecipeId(String recipeId) {
      this.recipeId = recipeId;
   }

   public final void setStationId(String stationId) {
      this.stationId = stationId;
   }

   public final void setStatus(String status) {
      this.status = status;
   }
}
