package kotlin.coroutines.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import of.e_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.internal.a_2;
import kotlin.coroutines.internal.b_2;

/**
 * Context is fixed at construction, taken from the completion unless given explicitly.
 */
public abstract class ContinuationImpl extends a_2 {
   private final CoroutineContext _context;
   private transient Continuation<Object> intercepted;

   public ContinuationImpl(Continuation<Object> completion, CoroutineContext _context) {
      super(completion);
      this._context = _context;
   }

   public ContinuationImpl(Continuation<Object> completion) {
      // A null completion leaves _context null, and getContext checks it before returning.
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      Intrinsics.checkNotNull(context);
      return context;
   }

   // Lets the context's interceptor wrap this continuation once and caches the result
   public final Continuation<Object> intercepted() {
      Continuation intercepted = this.intercepted;
      if (intercepted == null) {
         CoroutineContext context = this.getContext();
         int interceptorMarker = e_2.r;
         e_2 interceptor = context.get(e_2.a_2.u);
         // With no interceptor, or a null result, this continuation caches itself, so the lookup
         // runs only once.
         if (interceptor == null || (intercepted = interceptor.t0(this)) == null) {
            intercepted = this;
         }

         this.intercepted = intercepted;
      }

      return intercepted;
   }

   // Hands the wrapped continuation back to the interceptor and marks this one as completed
   @Override
   public void releaseIntercepted() {
      Continuation<Object> intercepted = this.intercepted;
      // Only a distinct wrapper is handed back. A self-cached value has nothing to release.
      if (intercepted != null && intercepted != this) {
         CoroutineContext context = this.getContext();
         int interceptorMarker = e_2.r;
         CoroutineContext.a_2 element = context.get(e_2.a_2.u);
         Intrinsics.checkNotNull(element);
         ((e_2) element).B(intercepted);
      }

      // Overwritten even when nothing was released, so the old wrapper is not returned again.
      this.intercepted = b_2.u;
   }
}
