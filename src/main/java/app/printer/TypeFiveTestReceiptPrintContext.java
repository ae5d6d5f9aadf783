/*
 * Exception handler for type 5 test prints that prints the failure's stack trace to standard
 * error; it holds no printer, so the output does not name one.
 */
package app.printer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A failed type 5 test print is only logged.
 */
public final class TypeFiveTestReceiptPrintContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public TypeFiveTestReceiptPrintContext() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
