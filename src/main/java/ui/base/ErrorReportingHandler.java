/*
 * Coroutine exception handler that sends each uncaught coroutine exception to Firebase
 * Crashlytics, without logging or rethrowing it. Because it is registered under
 * CoroutineExceptionHandler.Key, it can be added to a coroutine context and handle uncaught
 * failures there.
 */
package ui.base;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

/**
 * [CoroutineExceptionHandler] for coroutines.
 * Reports any exception thrown within the coroutine to the crash reporter.
 */

public final class ErrorReportingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ErrorReportingHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        FirebaseCrashlytics.getInstance().recordException(exception);
    }
}
