/*
 * Handles uncaught coroutine failures for the live kot view model. It prints the throwable,
 * reports it to Crashlytics and posts an ExceptionOccurred event. Unlike ActionErrorHandler, it
 * does not post HideLoader.
 */
package app.kitchen;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import ui.base.UiEvent;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ViewModelErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LiveKotViewModel viewModel;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(exception);
        viewModel.postUiState(new UiEvent.ExceptionOccurred(false, 1, null));
    }

    public ViewModelErrorHandler(LiveKotViewModel viewModel_) {
        super(CoroutineExceptionHandler.Key);
        viewModel = viewModel_;
    }
}
