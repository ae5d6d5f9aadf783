/*
 * Keeps charges by amount. With includeZero, any amount above -1.0 passes, for example 0.0 and
 * -0.5 but not -1.0; without it, only amounts above 0.0 pass.
 */
package app.receipt;

import com.dradanex.kds.api.response.orderdetails.Charge;

import java.util.function.Predicate;

public final class ChargeAmountFilter implements Predicate {
   public final boolean includeZero;

   public ChargeAmountFilter(boolean includeZero) {
      this.includeZero = includeZero;
   }

   @Override
   public final boolean test(Object o) {
      boolean includeZero = this.includeZero;
      // component2 is the charge's second component, read here as its amount.
      double amount = ((Charge)o).component2();
      return includeZero ? amount > -1.0 : amount > 0.0;
   }
}
