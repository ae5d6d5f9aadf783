package app.ui.form;

import d0.i2_2;
import d0.o_2$b;
import d0.u0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Draws ExposedDropdownMenuBox from two pieces of state.
 */
public final class DropdownStateLambda extends Lambda implements Function2 {

  public final i2_2<Boolean> $onSelect;

  public final u0_2<Boolean> $expanded;

  public DropdownStateLambda(i2_2<Boolean> onSelect, u0_2<Boolean> expanded) {
    super(2);
    $onSelect = onSelect;
    $expanded = expanded;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    d0.g_2 composer = (d0.g_2) composerArg;
    if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
      composer.e();
    } else {
      o_2$b marker = d0.o_2.a_5;
      // Both state values are read when this body runs, not when it is constructed, so each
      // invocation sees their current contents.
      boolean expanded = ExposedDropdownMenuBoxKt.isExpanded($expanded);
      // The flags are always 0, and 4 is always passed as the last argument.
      ExposedDropdownMenuBoxKt.ExposedDropdownMenuBox($onSelect.getValue().booleanValue(), expanded, null, composer, 0, 4);
    }
    return Unit.INSTANCE;
  }
}
