/*
 * A continuation base that stores a fixed arity, taken from its constructor, and reports it
 * through getArity. Its context comes from the completion, as in ContinuationImpl. When there is
 * no completion, toString returns the result of w_2.a.a after checking it.
 */
package kotlin.coroutines.internal;

import b8.e_2;
import of.d_2;
import wf.f_2;
import wf.w_2;

public abstract class ArityLambdaContinuation extends ContinuationImpl implements f_2<Object> {
   private final int arity;

   @Override
   public String toString() {
      // With no completion, the rendered form replaces the inherited toString.
      if (this.getCompletion() == null) {
         String rendered = w_2.a.a(this);
         e_2.M(rendered, "renderLambdaToString(this)");
         return rendered;
      } else {
         return super.toString();
      }
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   public ArityLambdaContinuation(int arity) {
      // Starts with no completion, so the context passed up is null.
      this(arity, null);
   }

   public ArityLambdaContinuation(int arity, d_2<Object> completion) {
      super(completion);
      this.arity = arity;
   }
}
