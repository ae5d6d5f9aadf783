/*
 * Coroutine body for a type 5 test print. invoke makes a fresh copy through create and runs
 * invokeSuspend straight away, which passes the captured bitmap and config to the PrinterService
 * singleton.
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
 * Suspend body that prints the test receipt on a type 5 (ESC/POS, USB or TCP) printer. It never
 * suspends: sending blocks the scope's thread until done.
 */
public final class TypeFiveTestReceiptPrintTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final NetworkPrinterConfig config;

    public TypeFiveTestReceiptPrintTask(Bitmap bitmap, NetworkPrinterConfig config, Continuation<? super TypeFiveTestReceiptPrintTask> continuation) {
        super(2, (Continuation) continuation);
        this.bitmap = bitmap;
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Uses the shared PrinterService.INSTANCE, unlike TestReceiptPrintTask, which is given its
        // service.
        PrinterService.INSTANCE.printTestReceipt(config, bitmap);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the completion is new; the scope argument is ignored.
        return (Continuation) new TypeFiveTestReceiptPrintTask(bitmap, config, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unit as the first result lets throwOnFailure pass; an exception thrown while printing
        // propagates out of this call.
        return ((TypeFiveTestReceiptPrintTask) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
