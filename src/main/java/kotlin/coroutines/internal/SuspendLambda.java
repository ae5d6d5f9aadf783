package kotlin.coroutines.internal;

import b8.e_2;
import of.d_2;
import wf.f_2;
import wf.w_2;

/**
 * A lambda continuation on the restricted base whose arity is always 2, so the context is always
 * h_2.u. Like ArityLambdaContinuation, its toString uses w_2.a.a only when it has no completion.
 */
public abstract class SuspendLambda extends RestrictedContinuationImpl implements f_2<Object> {
   public final int arity;

   @Override
   public final String toString() {
      // Without a completion, the rendered form is checked and returned. Otherwise the inherited
      // toString is used.
      if (this.getCompletion() == null) {
         String rendered = w_2.a.a(this);
         e_2.M(rendered, "renderLambdaToString(this)");
         return rendered;
      } else {
         return super.toString();
      }
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   public SuspendLambda(d_2 completion) {
      super(completion);
      // The arity is fixed at 2 regardless of the completion passed in.
      this.arity = 2;
   }
}
