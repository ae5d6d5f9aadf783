/*
 * Id and status pair that must be built with both values. Either value can be replaced later
 * through its setter, and neither is checked for null.
 */
package com.dradanex.kds.api.request;

public final class MenuAvailability {
   public static final int $stable = 8;
   private String id;
   private String status;

   public MenuAvailability(String id, String status) {
      this.id = id;
      this.status = status;
   }

   public final String getId() {
      return this.id;
   }

   public final String getStatus() {
      return this.status;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setStatus(String status) {
      this.status = status;
   }
}
