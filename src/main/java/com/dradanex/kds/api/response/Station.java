/*
 * Mutable record of one station: ids for the station, its kitchen and its partner, a name, and
 * active and deleted flags. The flags start false because no constructor sets them.
 */
package com.dradanex.kds.api.response;

public final class Station {
   public static final int $stable = 8;
   private String id;
   private String name;
   private String kitchenId;
   private String partnerId;
   /**
    * Read through isActive and written through setActive. The same pairing holds for isDelete and
    * setDelete.
    */
   private boolean isActive;
   private boolean isDelete;

   public final String getId() {
      return this.id;
   }

   public final String getKitchenId() {
      return this.kitchenId;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPartnerId() {
      return this.partnerId;
   }

   public final boolean isActive() {
      return this.isActive;
   }

   public final boolean isDelete() {
      return this.isDelete;
   }

   public final void setActive(boolean isActive) {
      this.isActive = isActive;
   }

   public final void setDelete(boolean isDelete) {
      this.isDelete = isDelete;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setKitchenId(String kitchenId) {
      this.kitchenId = kitchenId;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setPartnerId(String partnerId) {
      this.partnerId = partnerId;
   }

   @Override
   public String toString() {
      // Returns the name alone, or an empty string when it is null. A Station converted to a
      // string therefore shows just its name and never the word null.
      String name = this.name;
      return name == null ? "" : name;
   }
}
