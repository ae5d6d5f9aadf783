/*
 * Composable body that shows ExposedDropdownMenuBox with its first argument read from $onSelect
 * and its expanded flag read from $expanded at composition time, so the body is recomposed when
 * either state changes.
 */
package app.ui.form;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class DropdownStateLambda extends Lambda implements Function2 {

  public final State<Boolean> $onSelect;

  public final MutableState<Boolean> $expanded;

  public DropdownStateLambda(State<Boolean> onSelect, MutableState<Boolean> expanded) {
    super(2);
    $onSelect = onSelect;
    $expanded = expanded;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      boolean expanded = ExposedDropdownMenuBoxKt.isExpanded($expanded);
      // Defaults mask 4 marks the third argument as defaulted, so the null passed there is
      // replaced by the callee's default; changed 0 passes no change information.
      ExposedDropdownMenuBoxKt.ExposedDropdownMenuBox($onSelect.getValue().booleanValue(), expanded, null, composer, 0, 4);
    }
    return Unit.INSTANCE;
  }
}
