/*
 * Composable body that draws a text field border box from captured field settings, re-packing the
 * outer function's changed flags so BorderBox receives them in its own parameter order.
 */
package app.ui.form;



import kotlin.Unit;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material.TextFieldColors;
import app.ui.compose.ComposeAdapters;

public final class DropdownFieldLambda extends Lambda implements Function2 {

  public final boolean $enabled;

  public final boolean $readOnly;

  public final MutableInteractionSource $interactionSource;

  public final TextFieldColors $colors;

  public final Shape $textStyle;

  public final int $$dirty;

  public final int $$dirty1;

  public DropdownFieldLambda(boolean enabled, boolean readOnly, MutableInteractionSource interactionSource, TextFieldColors colors, Shape textStyle, int i, int dirty1) {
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
    Composer composer = (Composer) composerArg;
    // Skips only when the masked changed flags mark the input unchanged (2) and the composer is in
    // skipping mode; otherwise it composes the box.
    if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // 0xDB0000 sets fixed flag bits for the later arguments, and $$dirty >> 9 & 0xE moves bits
      // 10-12 of the outer flags into the first slot (bits 1-3); for example a slot value of 4 at
      // bits 10-12 (0x1000) becomes 0x8 here.
      int flags = 0xDB0000 | $$dirty >> 9 & 0xE;
      // Each $$dirty1 term shifts one three-bit slot to the position of the matching BorderBox
      // parameter, e.g. << 3 & 0x70 moves bits 1-3 up to bits 4-6.
      ComposeAdapters.BorderBox($enabled, $readOnly, $interactionSource, $colors, $textStyle, 2, 1, composer,
          flags | $$dirty1 << 3 & 0x70 | $$dirty1 >> 12 & 0x380 | $$dirty1 >> 15 & 0x1C00 | $$dirty1 >> 9 & 0xE000);
    }
    return Unit.INSTANCE;
  }
}
