/*
 * Coroutine exception handler for one test print: an uncaught failure is logged under the
 * TestReceipt tag with the target printer's name and address.
 */
package app.printer;

import android.util.Log;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A failed test print is only logged, with the printer it was meant for.
 */
public final class TestReceiptPrintContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final NetworkPrinterConfig config;

    public TestReceiptPrintContext(NetworkPrinterConfig config) {
        // Registering under CoroutineExceptionHandler.Key lets the coroutine machinery find this
        // element as the context's handler.
        super(CoroutineExceptionHandler.Key);
        this.config = config;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        Log.e("TestReceipt", "Test print on " + config.getName() + " (" + config.getIpAddress() + ") failed", th);
    }
}
