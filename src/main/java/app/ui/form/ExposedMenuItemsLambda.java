/*
 * Builds the contents of an exposed dropdown menu from a list: each item gets an
 * ExposedDropdownMenuItem whose click collapses the menu and reports the item, and whose label is
 * the item's text. A divider is drawn between consecutive items. An empty list emits nothing.
 */
package app.ui.form;

import kotlin.jvm.internal.Intrinsics;

import app.theme.DelegatingColors;


import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.compose.ComposeAdapters;
import kotlin.collections.CollectionsKt;
import androidx.compose.material.MenuDefaults;


public final class ExposedMenuItemsLambda extends Lambda implements Function3 {

  public final List<Object> $items;

  public final Function1<Object, Unit> $onSelect;

  public final MutableState<Boolean> $expanded;

  public ExposedMenuItemsLambda(List<Object> items, Function1<Object, Unit> onSelect, MutableState<Boolean> expanded) {
    super(3);
    $items = items;
    $onSelect = onSelect;
    $expanded = expanded;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    ColumnScope $this$ExposedDropdownMenu = (ColumnScope) scopeArg;
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    Intrinsics.checkNotNullParameter($this$ExposedDropdownMenu, "$this$ExposedDropdownMenu");
    // Skips only when the masked flags report unchanged (16) and the composer allows skipping.
    if ((changed & 0x51) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      List<Object> items = $items;
      Function1<Object, Unit> onSelect = $onSelect;
      MutableState<Boolean> expanded = $expanded;
      Iterator<Object> iterator = items.iterator();
      int i = 0;
      while (iterator.hasNext()) {
        Object next = iterator.next();
        int i2 = i + 1;
        // i becomes negative only after wrapping past Integer.MAX_VALUE, which throwIndexOverflow
        // reports.
        if (i < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        // Defaults mask 30 (2+4+8+16) marks modifier, enabled, contentPadding and
        // interactionSource as defaulted, so the nulls and false are replaced and enabled takes
        // its default of true; changed 196608 marks the content slot static.
        ExposedDropdownMenuItemKt.ExposedDropdownMenuItem(new MenuItemClickAction(onSelect, next, expanded), null, false, null, null,
            (Function3) ComposableLambdaKt.composableLambda(composer, 353643669, true, new MenuItemTextLambda(next)), composer, 196608, 30);
        // Divider between items, none after the last one.
        if (CollectionsKt.getLastIndex(items) != i) {
          long color = DelegatingColors.INSTANCE.dividerColor();
          Modifier.Companion modifier = Modifier.Companion;
          ComposeAdapters.Divider(PaddingKt.padding(modifier, MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding()), color, 1, composer, 0);
        }
        i = i2;
      }
    }
    return Unit.INSTANCE;
  }
}
