/*
 * Shared singleton no-argument callback that returns Unit without any effect, usable wherever a
 * Function0 is required.
 */
package app.ui.form;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {

  public static final NoOpAction INSTANCE = new NoOpAction();

  public NoOpAction() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
