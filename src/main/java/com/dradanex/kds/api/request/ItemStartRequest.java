/*
 * Mutable holder that groups a list of Item objects with a kotId and a DeliveryMode, each read and
 * written through plain accessors.
 */
package com.dradanex.kds.api.request;

import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.Item;

import java.util.List;

public final class ItemStartRequest {
   public static final int $stable = 8;
   /**
    * All three fields stay null until set. The list is kept by reference, so later changes the
    * caller makes to it show through getKotItemList.
    */
   private List<Item> kotItemList;
   private String kotId;
   private DeliveryMode deliveryMode;

   public final List<Item> getKotItemList() {
      return this.kotItemList;
   }

   public final String getKotId() {
      return this.kotId;
   }

   public final DeliveryMode getDeliveryMode() {
      return this.deliveryMode;
   }

   public final void setKotItemList(List<Item> kotItemList) {
      this.kotItemList = kotItemList;
   }

   public final void setKotId(String kotId) {
      this.kotId = kotId;
   }

   public final void setDeliveryMode(DeliveryMode deliveryMode) {
      this.deliveryMode = deliveryMode;
   }
}
