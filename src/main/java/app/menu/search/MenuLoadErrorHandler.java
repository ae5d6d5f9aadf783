/*
 * Coroutine exception handler for loading menu brand data. It clears the updating flag, raises the
 * failure flag, publishes an empty MenuBrandData that carries the throwable's message, then prints
 * the throwable and records it with Crashlytics.
 */
package app.menu.search;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.util.ArrayList;

import menu.model.MenuBrandData;

public final class MenuLoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final AvailabilityViewModel viewModel;

  public MenuLoadErrorHandler(AvailabilityViewModel availabilityViewModel) {
    super(CoroutineExceptionHandler.Key);
    this.viewModel = availabilityViewModel;
  }

  @Override
  public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
    this.viewModel.updating.setValue(Boolean.FALSE);
    // This uses postValue while the other fields use setValue, so observers get the failure flag
    // after the error payload.
    this.viewModel.failed.postValue(Boolean.TRUE);
    this.viewModel.errorState.setValue(new MenuBrandData(false, new ArrayList(), throwable.getMessage()));
    throwable.printStackTrace();
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }
}
