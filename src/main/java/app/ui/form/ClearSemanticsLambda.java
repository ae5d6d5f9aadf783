/*
 * Supplies an empty semantics block: invoking it only checks that the receiver is non-null and
 * sets no properties, so a clearAndSetSemantics call given this block adds no semantics of its
 * own.
 */
package app.ui.form;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ClearSemanticsLambda extends Lambda implements Function1 {

  public static final ClearSemanticsLambda INSTANCE = new ClearSemanticsLambda();

  public ClearSemanticsLambda() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) it, "$this$clearAndSetSemantics");
    return Unit.INSTANCE;
  }
}
