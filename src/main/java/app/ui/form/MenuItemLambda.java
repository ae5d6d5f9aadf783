package app.ui.form;

import d0.o_2$b;

import kotlin.Unit;

import v.t0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

/**
 * Runs the content of one menu item with the stored row scope. The two stored flag words are
 * merged into the flags that content receives.
 */
public final class MenuItemLambda extends Lambda implements Function2 {

  public final Function3<t0_2, d0.g_2, Integer, Unit> $content;

  public final t0_2 $this_DropdownMenuItemContent;

  public final int $$dirty1;

  public final int $$dirty;

  public MenuItemLambda(Function3<? super t0_2, ? super d0.g_2, ? super Integer, Unit> content, t0_2 rowScope, int i, int changedBaseline3) {
    super(2);
    $content = (Function3<t0_2, d0.g_2, Integer, Unit>) content;
    $this_DropdownMenuItemContent = rowScope;
    $$dirty1 = i;
    $$dirty = changedBaseline3;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    d0.g_2 composer = (d0.g_2) composerArg;
    if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
      composer.e();
    } else {
      o_2$b marker = d0.o_2.a_5;
      // Bits 1–3 of $$dirty1 stay in place. Bits 16–18 of $$dirty move down to 4–6 (0x70000 >> 12
      // = 0x70), which is content's own group in the caller's flags.
      $content.invoke($this_DropdownMenuItemContent, composer, 0xE & $$dirty1 | 0x70 & $$dirty >> 12);
    }
    return Unit.INSTANCE;
  }
}
