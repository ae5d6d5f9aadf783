package app.ui.form;

import kotlin.jvm.internal.Intrinsics;
import a0.s_2;
import a0.w1_2;

import app.theme.DelegatingColors;

import d0.o_2$b;
import d0.u0_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import y.c1_2;

/**
 * Lists every item with a divider between neighbours. An empty list draws nothing.
 */
public final class ExposedMenuItemsLambda extends Lambda implements Function3 {

  public final List<Object> $items;

  public final Function1<Object, Unit> $onSelect;

  public final u0_2<Boolean> $expanded;

  public ExposedMenuItemsLambda(List<Object> items, Function1<Object, Unit> onSelect, u0_2<Boolean> expanded) {
    super(3);
    $items = items;
    $onSelect = onSelect;
    $expanded = expanded;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    v.m_2 $this$ExposedDropdownMenu = (v.m_2) scopeArg;
    d0.g_2 composer = (d0.g_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    Intrinsics.checkNotNullParameter($this$ExposedDropdownMenu, "$this$ExposedDropdownMenu");
    if ((changed & 0x51) == 16 && composer.B()) {
      composer.e();
    } else {
      o_2$b marker = d0.o_2.a_5;
      List<Object> items = $items;
      Function1<Object, Unit> onSelect = $onSelect;
      u0_2<Boolean> expanded = $expanded;
      Iterator<Object> iterator = items.iterator();
      int i = 0;
      while (iterator.hasNext()) {
        Object next = iterator.next();
        int i2 = i + 1;
        // The index can only be negative after counting past Integer.MAX_VALUE. In that case
        // g8.a_2.z0 runs and this path ends.
        if (i < 0) {
          g8.a_2.z0();
          throw null;
        }
        // defaults 30 (0x1E) marks modifier, enabled, contentPadding and interactionSource as
        // defaulted, so the null and false arguments are replaced and enabled becomes true. Flags
        // 196608 (0x30000) set content's group to 6.
        ExposedDropdownMenuItemKt.ExposedDropdownMenuItem(new MenuItemClickAction(onSelect, next, expanded), null, false, null, null,
            (Function3) b8.e_2.U(composer, 353643669, new MenuItemTextLambda(next)), composer, 196608, 30);
        // Divider between items, none after the last one.
        if (g8.a_2.I(items) != i) {
          // The divider colour is read again for every divider drawn.
          long color = DelegatingColors.INSTANCE.dividerColor();
          o0.h_2.a_2 modifier = o0.h_2.a_2.u;
          w1_2 menuDefaults = w1_2.a;
          s_2.a(c1_2.B1(modifier, w1_2.b), color, 0.0F, 0.0F, composer, 0, 12);
        }
        i = i2;
      }
      o_2$b endMarker = d0.o_2.a_5;
    }
    return Unit.INSTANCE;
  }
}
