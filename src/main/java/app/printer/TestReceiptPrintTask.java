/*
 * Coroutine body for a network test print, started with a scope and a continuation. invoke builds
 * a fresh copy through create and runs invokeSuspend at once, which hands the captured config and
 * bitmap to the given PrinterService.
 */
package app.printer;

import android.graphics.Bitmap;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that prints the test receipt (the logo and the printer's name) on a network
 * printer. It never suspends: sending blocks the scope's thread until done.
 */
public final class TestReceiptPrintTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkPrinterConfig config;
    public final PrinterService printerService;
    public final Bitmap bitmap;

    public TestReceiptPrintTask(NetworkPrinterConfig config, PrinterService printerService, Bitmap bitmap, Continuation<? super TestReceiptPrintTask> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.config = config;
        this.printerService = printerService;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; invoke passes Unit, so a first run
        // always goes on.
        ResultKt.throwOnFailure(result);
        printerService.printTestReceipt(config, bitmap);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is dropped; the copy shares the same config, service and bitmap.
        return (Continuation) new TestReceiptPrintTask(config, printerService, bitmap, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TestReceiptPrintTask) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
