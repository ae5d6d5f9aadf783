package kotlin.coroutines.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import wf.w_2;

/**
 * Unlike SuspendLambda, the arity is chosen by the subclass, and the context comes from the
 * completion.
 */
public abstract class ArityLambdaContinuation extends ContinuationImpl implements FunctionBase<Object> {
   private final int arity;

   @Override
   public String toString() {
      // Same rule as SuspendLambda: lambda rendering only when there is no completion.
      if (this.getCompletion() == null) {
         String rendered = w_2.a.a(this);
         Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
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
      // Passing no completion leaves the inherited context null.
      this(arity, null);
   }

   public ArityLambdaContinuation(int arity, Continuation<Object> completion) {
      super(completion);
      this.arity = arity;
   }
}
