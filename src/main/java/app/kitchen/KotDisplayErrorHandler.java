/*
 * Handles a failed completion job for a non-local kot. It first records the completion trace as
 * failed, using the start time captured at launch and the order id that KotUtils.getFirstOrderId
 * takes from the item list. It then prints the throwable, reports it to Crashlytics and posts an
 * ExceptionOccurred event.
 */
package app.kitchen;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import ui.base.UiEvent;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.util.List;

import app.util.KotUtils;

public final class KotDisplayErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LiveKotViewModel viewModel;
    public final long startTime;
    public final List kots;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        KotUtils kotUtils = KotUtils.INSTANCE;
        viewModel.traceKotCompletion(startTime, false, KotUtils.getFirstOrderId(kots));
        exception.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(exception);

        viewModel.postUiState(new UiEvent.ExceptionOccurred(false, 1, null));
    }

    public KotDisplayErrorHandler(LiveKotViewModel viewModel_, long startTime_, List kots_) {
        super(CoroutineExceptionHandler.Key);
        viewModel = viewModel_;
        startTime = startTime_;
        kots = kots_;
    }
}
