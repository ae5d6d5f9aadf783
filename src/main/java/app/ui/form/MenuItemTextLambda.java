/*
 * Row content for a menu item that shows the item as text, using String.valueOf, so a null item is
 * shown as "null".
 */
package app.ui.form;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import app.ui.compose.ComposeAdapters;


public final class MenuItemTextLambda extends Lambda implements Function3 {

  public final Object $item;

  public MenuItemTextLambda(Object item) {
    super(3);
    $item = item;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    RowScope $this$CustomDropdownMenuItemContent = (RowScope) scopeArg;
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    Intrinsics.checkNotNullParameter($this$CustomDropdownMenuItemContent, "$this$CustomDropdownMenuItemContent");
    // Skips when the masked flags report unchanged (16) and the composer is skipping.
    if ((changed & 0x51) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ComposeAdapters.Text(String.valueOf($item), ComposeAdapters.padding(Modifier.Companion, 0, 20), 0, null, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
