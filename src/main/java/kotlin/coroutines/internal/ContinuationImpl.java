/*
 * A continuation base that keeps a context and lazily looks up an interceptor in that context to
 * wrap itself. intercepted() caches the wrapped continuation in a transient field.
 * releaseIntercepted later passes that cached wrapper back to the same interceptor through B and
 * then resets the field. The cache is therefore meant to be filled before it is released.
 */
package kotlin.coroutines.internal;

import of.d_2;
import of.e_2;
import of.f_2;
import kotlin.coroutines.internal.a_2;
import kotlin.coroutines.internal.b_2;

public abstract class ContinuationImpl extends a_2 {
   private final f_2 _context;
   private transient d_2<Object> intercepted;

   public ContinuationImpl(d_2<Object> completion, f_2 _context) {
      super(completion);
      this._context = _context;
   }

   public ContinuationImpl(d_2<Object> completion) {
      // Inherits the completion's context, or null when there is no completion.
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public f_2 getContext() {
      f_2 context = this._context;
      b8.e_2.K(context);
      return context;
   }

   // Lets the context's interceptor wrap this continuation once and caches the result
   public final d_2<Object> intercepted() {
      d_2 intercepted = this.intercepted;
      if (intercepted == null) {
         f_2 context = this.getContext();
         int interceptorMarker = e_2.r;
         e_2 interceptor = context.get(e_2.a_2.u);
         // Falls back to this continuation itself when the context has no interceptor or the
         // interceptor returns null.
         if (interceptor == null || (intercepted = interceptor.t0(this)) == null) {
            intercepted = this;
         }

         // The result is cached, so later calls skip the lookup and return the same object.
         this.intercepted = intercepted;
      }

      return intercepted;
   }

   // Hands the wrapped continuation back to the interceptor and marks this one as completed
   @Override
   public void releaseIntercepted() {
      d_2<Object> intercepted = this.intercepted;
      // Nothing is handed back when intercepted() was never called or only returned this
      // continuation itself.
      if (intercepted != null && intercepted != this) {
         f_2 context = this.getContext();
         int interceptorMarker = e_2.r;
         f_2.a_2 element = context.get(e_2.a_2.u);
         b8.e_2.K(element);
         ((e_2) element).B(intercepted);
      }

      // The field is reset to b_2.u whether or not anything was handed back.
      this.intercepted = b_2.u;
   }
}
