/*
 * Coroutine exception handler that records every exception it receives in Firebase Crashlytics as
 * a non-fatal; nothing is logged locally and the exception is not rethrown.
 */
package app.kds.viewmodel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;

public final class SecondaryCrashReportingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SecondaryCrashReportingExceptionHandler() {
        // The Key passed here is the one a coroutine context uses to find its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        FirebaseCrashlytics.getInstance().recordException(th);
    }
}
