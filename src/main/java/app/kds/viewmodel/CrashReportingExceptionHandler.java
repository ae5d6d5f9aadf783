/*
 * Coroutine exception handler that passes every exception it receives to Firebase Crashlytics as a
 * recorded non-fatal, with no logging or rethrow.
 */
package app.kds.viewmodel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;

public final class CrashReportingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CrashReportingExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        FirebaseCrashlytics.getInstance().recordException(th);
    }
}
