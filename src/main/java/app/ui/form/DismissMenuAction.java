/*
 * Closes the dropdown and drops focus in one callback, using the expanded state and focus manager
 * captured at construction; the menu is collapsed before focus is cleared.
 */
package app.ui.form;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

public final class DismissMenuAction extends Lambda implements Function0 {

  public final FocusManager $focusRequester;

  public final MutableState<Boolean> $expanded;

  public DismissMenuAction(FocusManager focusRequester, MutableState<Boolean> expanded) {
    super(0);
    $focusRequester = focusRequester;
    $expanded = expanded;
  }

  @Override
  public final Object invoke() {
    ExposedDropdownMenuBoxKt.setExpanded($expanded, false);
    // Passing true forces focus off even if the focused node would otherwise keep it.
    $focusRequester.clearFocus(true);
    return Unit.INSTANCE;
  }
}
