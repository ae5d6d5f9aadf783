/*
 * Coroutine exception handler that writes uncaught coroutine exceptions to Logcat at info level
 * under the tag dbValues, in a message naming saveAllReceiptConfigurations. It does not rethrow
 * them or report them to Crashlytics, so failures in coroutines that use it show up only in the
 * log.
 */
package ui.base;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

/**
 * [CoroutineExceptionHandler] for coroutines.
 * Logs any exception thrown within the coroutine to LogCat.
 */

public final class ReceiptErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ReceiptErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        String tag = "dbValues";
        String message = "saveAllReceiptConfigurations: error " + exception;

        Log.i(tag, message);
    }
}
