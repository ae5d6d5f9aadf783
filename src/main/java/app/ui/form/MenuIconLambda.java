/*
 * Composable body that shows LabelText for $expanded, passing the low three bits of $$dirty as the
 * first argument's changed flags and 2 as the defaults mask, so the second argument takes its
 * default.
 */
package app.ui.form;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class MenuIconLambda extends Lambda implements Function2 {

  public final int $expanded;

  public final int $$dirty;

  public MenuIconLambda(int expanded, int dirty) {
    super(2);
    $expanded = expanded;
    $$dirty = dirty;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      LabelText.LabelText($expanded, null, composer, 0xE & $$dirty, 2);
    }
    return Unit.INSTANCE;
  }
}
