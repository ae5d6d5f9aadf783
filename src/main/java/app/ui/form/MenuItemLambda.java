/*
 * Composable body that runs the caller's row content inside a row scope, rebuilding the content's
 * changed flags from two captured masks.
 */
package app.ui.form;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

public final class MenuItemLambda extends Lambda implements Function2 {

  public final Function3<RowScope, Composer, Integer, Unit> $content;

  public final RowScope $this_DropdownMenuItemContent;

  public final int $$dirty1;

  public final int $$dirty;

  public MenuItemLambda(Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, RowScope rowScope, int i, int changedBaseline3) {
    super(2);
    $content = (Function3<RowScope, Composer, Integer, Unit>) content;
    $this_DropdownMenuItemContent = rowScope;
    $$dirty1 = i;
    $$dirty = changedBaseline3;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Scope flags come from the low slot of $$dirty1 and content flags from $$dirty >> 12 &
      // 0x70; with ExposedDropdownMenuItem's call, $$dirty1 is 6, so the scope is static, and a
      // content slot of 0x30000 in $$dirty becomes 0x30.
      $content.invoke($this_DropdownMenuItemContent, composer, 0xE & $$dirty1 | 0x70 & $$dirty >> 12);
    }
    return Unit.INSTANCE;
  }
}
