/*
 * Suspendable block that prints a whole order through PrinterService for one OrderBody. invoke
 * uses create to build a fresh copy bound to the given continuation and runs it at once. The block
 * has no suspension point, so invokeSuspend prints and returns Unit in one pass.
 */
package ui.base;

import com.dradanex.kds.api.response.orderdetails.OrderBody;

import app.printer.PrinterService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.dradanex.kds.ui.base.BaseKotViewModel$executeFullOrderPrintJob$async$1",
        f = "BaseKotViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FullOrderPrintJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrderBody body;

    public FullOrderPrintJobLambda(OrderBody body, Continuation<? super FullOrderPrintJobLambda> continuation) {
        super(2, (Continuation) continuation);
        this.body = body;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Rethrows if the coroutine was resumed with a failed result, so printing never runs after
        // an error.
        ResultKt.throwOnFailure(result);
        PrinterService.INSTANCE.printFullOrder(this.body);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Each start gets a new instance carrying the same body, so one object can be launched
        // more than once without sharing run state.
        FullOrderPrintJobLambda lambda = new FullOrderPrintJobLambda(this.body, (Continuation) completion);
        return (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FullOrderPrintJobLambda) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
