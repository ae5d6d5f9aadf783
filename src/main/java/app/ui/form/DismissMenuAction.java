package app.ui.form;

import d0.u0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Closes the menu and then calls b(true) on the stored focus requester.
 */
public final class DismissMenuAction extends Lambda implements Function0 {

  public final r0.i_2 $focusRequester;

  public final u0_2<Boolean> $expanded;

  public DismissMenuAction(r0.i_2 focusRequester, u0_2<Boolean> expanded) {
    super(0);
    $focusRequester = focusRequester;
    $expanded = expanded;
  }

  @Override
  public final Object invoke() {
    // $expanded is set to false before the focus call, so the menu is already collapsed by the
    // time that call runs.
    ExposedDropdownMenuBoxKt.setExpanded($expanded, false);
    $focusRequester.b(true);
    return Unit.INSTANCE;
  }
}
