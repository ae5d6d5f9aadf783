/*
 * Accepts a string and discards it, failing on null; an argument that is not a String fails the
 * cast.
 */
package app.ui.form;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreStringLambda extends Lambda implements Function1 {

  public static final IgnoreStringLambda INSTANCE = new IgnoreStringLambda();

  public IgnoreStringLambda() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    Intrinsics.checkNotNullParameter((String) it, "it");
    return Unit.INSTANCE;
  }
}
