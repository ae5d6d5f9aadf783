package kotlin.coroutines.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import wf.w_2;

public abstract class SuspendLambda extends RestrictedContinuationImpl implements FunctionBase<Object> {
   public final int arity;

   @Override
   public final String toString() {
      // Without a completion the lambda rendering is used; with one, the superclass text is used.
      if (this.getCompletion() == null) {
         String rendered = w_2.a.a(this);
         Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
         return rendered;
      } else {
         return super.toString();
      }
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   public SuspendLambda(Continuation completion) {
      super(completion);
      // Arity is always 2 for every subclass.
      this.arity = 2;
   }
}
