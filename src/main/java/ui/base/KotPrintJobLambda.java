/*
 * Suspendable block that prints one Kot with its order through PrinterService and decides on each
 * run whether customer comments are passed on. invoke uses create to make a fresh copy for the
 * given continuation and runs it. There is no suspension point, so the print finishes in one
 * invokeSuspend call.
 */
package ui.base;

import com.dradanex.kds.api.response.orderdetails.OrderBody;
import com.dradanex.kds.db.model.stationkot.Kot;

import app.printer.PrinterService;
import app.util.PreferenceUtils;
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
        c = "com.dradanex.kds.ui.base.BaseKotViewModel$executeKotPrintJob$async$1",
        f = "BaseKotViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class KotPrintJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Kot kot;
    public final OrderBody body;
    public final BaseKotViewModel viewModel;

    public KotPrintJobLambda(Kot kot, OrderBody body, BaseKotViewModel viewModel, Continuation<? super KotPrintJobLambda> continuation) {
        super(2, (Continuation) continuation);
        this.kot = kot;
        this.body = body;
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        // DISPLAY_CUSTOMER_COMMENTS is read each time the block runs, not when it is built, so a
        // change made before the job starts applies; a missing key passes false.
        PrinterService.INSTANCE.printKot(this.kot, this.body, PreferenceUtils.getPreferences(viewModel.getContext()).getBoolean("DISPLAY_CUSTOMER_COMMENTS", false));
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Copies kot, body and the view model into a new instance, so each launch runs on its own
        // state.
        KotPrintJobLambda lambda = new KotPrintJobLambda(this.kot, this.body, viewModel, (Continuation) completion);
        return (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((KotPrintJobLambda) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
