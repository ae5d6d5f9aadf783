package kotlin.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import of.h_2;
import kotlin.coroutines.internal.a_2;

public abstract class RestrictedContinuationImpl extends a_2 {
   public RestrictedContinuationImpl(Continuation<Object> completion) {
      super(completion);
      // A null completion skips the check. Otherwise its context must be exactly h_2.u.
      if (completion != null && completion.getContext() != h_2.u) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return h_2.u;
   }
}
