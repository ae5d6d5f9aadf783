package app.ui.form;

import kotlin.jvm.internal.Intrinsics;
import a0.j4_2;

import d0.o_2$b;

import kotlin.Unit;

import v.t0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import y.c1_2;

/**
 * Content of one menu item, showing its item as text.
 */
public final class MenuItemTextLambda extends Lambda implements Function3 {

  public final Object $item;

  public MenuItemTextLambda(Object item) {
    super(3);
    $item = item;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    t0_2 $this$CustomDropdownMenuItemContent = (t0_2) scopeArg;
    d0.g_2 composer = (d0.g_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    Intrinsics.checkNotNullParameter($this$CustomDropdownMenuItemContent, "$this$CustomDropdownMenuItemContent");
    // 0x51 keeps bits 0, 4 and 6. Skipping needs exactly bit 4, so any set bit 0 or bit 6 forces a
    // redraw.
    if ((changed & 0x51) == 16 && composer.B()) {
      composer.e();
    } else {
      o_2$b marker = d0.o_2.a_5;
      // String.valueOf turns a null item into the text "null" instead of failing.
      j4_2.b(String.valueOf($item), c1_2.D1(o0.h_2.a_2.u, 0, 20), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
          false, 0, null, null, composer, 48, 0, 65532);
    }
    return Unit.INSTANCE;
  }
}
