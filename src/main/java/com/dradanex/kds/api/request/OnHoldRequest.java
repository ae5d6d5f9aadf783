/*
 * Mutable holder that pairs a list of Item objects with an OnHoldReason.
 */
package com.dradanex.kds.api.request;

import com.dradanex.kds.db.model.stationkot.Item;

import java.util.List;

public final class OnHoldRequest {
   public static final int $stable = 8;
   /**
    * Both fields are null until set, and the list is stored by reference rather than copied.
    */
   private List<Item> kotItemList;
   private OnHoldReason onHoldReason;

   public final List<Item> getKotItemList() {
      return this.kotItemList;
   }

   public final OnHoldReason getOnHoldReason() {
      return this.onHoldReason;
   }

   public final void setKotItemList(List<Item> kotItemList) {
      this.kotItemList = kotItemList;
   }

   public final void setOnHoldReason(OnHoldReason onHoldReason) {
      this.onHoldReason = onHoldReason;
   }
}
