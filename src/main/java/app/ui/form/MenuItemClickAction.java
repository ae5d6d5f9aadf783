/*
 * Click handler for one menu item: it collapses the menu first and then hands the captured item to
 * $onSelect, so the selection callback runs with the menu already marked closed.
 */
package app.ui.form;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class MenuItemClickAction extends Lambda implements Function0 {

  public final Function1<Object, Unit> $onSelect;

  public final Object $item;

  public final MutableState<Boolean> $expanded;

  public MenuItemClickAction(Function1<Object, Unit> onSelect, Object item, MutableState<Boolean> expanded) {
    super(0);
    $onSelect = onSelect;
    $item = item;
    $expanded = expanded;
  }

  @Override
  public final Object invoke() {
    ExposedDropdownMenuBoxKt.setExpanded($expanded, false);
    $onSelect.invoke($item);
    return Unit.INSTANCE;
  }
}
