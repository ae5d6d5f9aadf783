/*
 * Handles uncaught coroutine failures for a live kot view model. It prints the throwable and
 * reports it to Crashlytics, then posts two UI events: first HideLoader, then ExceptionOccurred,
 * so a failed action clears the loader as well as reporting the error.
 */
package app.kitchen;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import ui.base.UiEvent;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ActionErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LiveKotViewModel viewModel;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(exception);

        viewModel.postUiState(new UiEvent.HideLoader(false, 1, null));
        viewModel.postUiState(new UiEvent.ExceptionOccurred(false, 1, null));
    }

    public ActionErrorHandler(LiveKotViewModel viewModel_) {
        super(CoroutineExceptionHandler.Key);
        viewModel = viewModel_;
    }
}
