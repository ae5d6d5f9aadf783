/*
 * A continuation base that only works with the h_2.u context. The constructor throws
 * IllegalArgumentException if a non-null completion has any other context, and getContext always
 * returns h_2.u. A null completion is accepted.
 */
package kotlin.coroutines.internal;

import of.d_2;
import of.f_2;
import of.h_2;
import kotlin.coroutines.internal.a_2;

public abstract class RestrictedContinuationImpl extends a_2 {
   public RestrictedContinuationImpl(d_2<Object> completion) {
      super(completion);
      if (completion != null && completion.getContext() != h_2.u) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
      }
   }

   @Override
   public final f_2 getContext() {
      return h_2.u;
   }
}
