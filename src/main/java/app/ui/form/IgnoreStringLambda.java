package app.ui.form;

import jf.Unit;

import vf.Function1;

import wf.Lambda;

public final class IgnoreStringLambda extends Lambda implements Function1 {

  public static final IgnoreStringLambda INSTANCE = new IgnoreStringLambda();

  public IgnoreStringLambda() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    // A non-String argument fails the cast. A String is null-checked and then ignored.
    b8.e_2.N((String) it, "it");
    return Unit.a;
  }
}
