/*
 * Second coroutine exception handler with the same behaviour: any uncaught exception it receives
 * is only printed as a stack trace.
 */
package app.printer2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PrintErrorHandlerAlt extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public PrintErrorHandlerAlt() {
        // Registered under CoroutineExceptionHandler.Key, so adding it to a context replaces any
        // other handler there.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
