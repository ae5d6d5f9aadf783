package app.ui.form;

import jf.Unit;

import n1.b0_2;

import vf.Function1;

import wf.Lambda;

public final class ClearSemanticsLambda extends Lambda implements Function1 {

  public static final ClearSemanticsLambda INSTANCE = new ClearSemanticsLambda();

  public ClearSemanticsLambda() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    // Only checks the receiver for null under this parameter name and adds nothing to it.
    b8.e_2.N((b0_2) it, "$this$clearAndSetSemantics");
    return Unit.a;
  }
}
