/*
 * A Predicate whose target type and comparison depend on kind. Each test casts both the stored
 * target and the tested element to the types for its kind, so pairing the wrong target with a kind
 * throws ClassCastException. Comparisons use Intrinsics.areEqual, which treats two nulls as equal.
 */
package app.receipt;


import kotlin.jvm.internal.Intrinsics;
import com.epson.epos2.discovery.DeviceInfo;
import com.dradanex.kds.api.response.orderdetails.Charge;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;
import com.dradanex.kds.db.model.stationkot.Item;

import app.ralrenix.ItemChangeUiModel;

import java.util.function.Predicate;

// Matches a charge by type, a printer by IP address or an item change by unique item id, depending on kind.
public final class MatchFilter implements Predicate {
   public final int kind;
   public final Object target;

   public MatchFilter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean test(Object o) {
      switch (this.kind) {
         case 0: {
            String chargeType = (String)this.target;
            Charge charge = (Charge)o;
            Intrinsics.checkNotNullParameter(chargeType, "$chargeType");
            // Compares the charge's first component with the stored charge type.
            return Intrinsics.areEqual(charge.component1(), chargeType);
         }
         case 1: {
            DeviceInfo deviceInfo = (DeviceInfo)this.target;
            NetworkPrinterConfig printer = (NetworkPrinterConfig)o;
            Intrinsics.checkNotNullParameter(deviceInfo, "$deviceInfo");
            Intrinsics.checkNotNullParameter(printer, "printer");
            // A null address on both sides counts as a match.
            return Intrinsics.areEqual(printer.getIpAddress(), deviceInfo.getIpAddress());
         }
         default: {
            Item newItem = (Item)this.target;
            ItemChangeUiModel it = (ItemChangeUiModel)o;
            Intrinsics.checkNotNullParameter(newItem, "$newItem");
            Intrinsics.checkNotNullParameter(it, "it");
            String itemId = it.uniqueItemId;
            String uniqueItemId = newItem.getUniqueItemId();
            // Throws if the new item has no unique id, rather than matching it against changes
            // whose id is also null.
            Intrinsics.checkNotNull(uniqueItemId);
            return Intrinsics.areEqual(itemId, uniqueItemId);
         }
      }
   }
}
