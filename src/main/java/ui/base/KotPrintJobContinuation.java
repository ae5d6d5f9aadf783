/*
 * Resume point for BaseKotViewModel's Kot print job. It carries the Kot, the OrderBody and the
 * step label between suspensions, and on each resume it records the result and hands control back
 * to sendKotOrder along with itself.
 */
package ui.base;

import com.dradanex.kds.api.response.orderdetails.OrderBody;
import com.dradanex.kds.db.model.stationkot.Kot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.dradanex.kds.ui.base.BaseKotViewModel",
        f = "BaseKotViewModel.kt",
        l = {537},
        m = "executeKotPrintJob"
)
public final class KotPrintJobContinuation extends ContinuationImpl {

    // model, kot and body are kept across the suspension; label records the step reached, and
    // result carries the value that step resumed with.
    public BaseKotViewModel model;
    public Kot kot;
    public OrderBody body;
    public Object result;
    public int label;
    public final BaseKotViewModel viewModel;

    public KotPrintJobContinuation(BaseKotViewModel viewModel, Continuation<? super KotPrintJobContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit flags a resumption; sendKotOrder runs again with the state saved in this
        // object.
        return viewModel.sendKotOrder(this.kot, this.body, this);
    }
}
