/*
 * Coroutine exception handler for the application-version request: it prints the throwable's stack
 * trace and logs one error line under the view model's TAG, without rethrowing.
 */
package app.kds.viewmodel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationVersionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StationKotViewModel viewModel;

    public ApplicationVersionExceptionHandler(StationKotViewModel stationKotViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = stationKotViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        th.printStackTrace();
        StringBuilder message = new StringBuilder("application version request failed: ");
        message.append(th.getMessage());
        // When getMessage() returns null, StringBuilder.append adds the text "null" after the
        // prefix, so the log line is still written.
        Log.e(this.viewModel.TAG, message.toString());
    }
}
