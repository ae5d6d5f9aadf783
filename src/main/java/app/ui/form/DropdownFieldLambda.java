package app.ui.form;

import a0.t3_2;
import a0.v3_2;

import d0.o_2$b;

import kotlin.Unit;

import t0.h0_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Forwards its stored field settings to v3_2.a, rebuilding the flags from two stored flag words.
 */
public final class DropdownFieldLambda extends Lambda implements Function2 {

  public final boolean $enabled;

  public final boolean $readOnly;

  public final u.l_2 $interactionSource;

  public final t3_2 $colors;

  public final h0_2 $textStyle;

  public final int $$dirty;

  public final int $$dirty1;

  public DropdownFieldLambda(boolean enabled, boolean readOnly, u.l_2 interactionSource, t3_2 colors, h0_2 textStyle, int i, int dirty1) {
    super(2);
    $enabled = enabled;
    $readOnly = readOnly;
    $interactionSource = interactionSource;
    $colors = colors;
    $textStyle = textStyle;
    $$dirty = i;
    $$dirty1 = dirty1;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    d0.g_2 composer = (d0.g_2) composerArg;
    if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
      composer.e();
    } else {
      o_2$b marker = d0.o_2.a_5;
      v3_2 textFieldDefaults = v3_2.a;
      // 0xDB0000 sets the low two bits of each group at bits 16–24 to mark the fixed trailing
      // arguments. $$dirty >> 9 & 0xE moves bits 10–12 into enabled's group.
      int flags = 0xDB0000 | $$dirty >> 9 & 0xE;
      // From $$dirty1, bits 1–3 move to 4–6, bits 19–21 to 7–9, bits 25–27 to 10–12 and bits 22–24
      // to 13–15. The final 0 is passed unchanged.
      textFieldDefaults.a($enabled, $readOnly, $interactionSource, $colors, $textStyle, 2, 1, composer,
          flags | $$dirty1 << 3 & 0x70 | $$dirty1 >> 12 & 0x380 | $$dirty1 >> 15 & 0x1C00 | $$dirty1 >> 9 & 0xE000, 0);
    }
    return Unit.INSTANCE;
  }
}
