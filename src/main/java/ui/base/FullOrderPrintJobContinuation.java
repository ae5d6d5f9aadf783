/*
 * Holds the suspended state of BaseKotViewModel's full-order print job so the job can resume. On
 * each resume it stores the incoming result, marks the label and calls handleOrder again with the
 * saved body and itself, so handleOrder continues from the step it reached instead of starting
 * over.
 */
package ui.base;

import com.dradanex.kds.api.response.orderdetails.OrderBody;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.dradanex.kds.ui.base.BaseKotViewModel",
        f = "BaseKotViewModel.kt",
        l = {522},
        m = "executeFullOrderPrintJob"
)
public final class FullOrderPrintJobContinuation extends ContinuationImpl {

    // Kept across the suspension along with body; label tracks which step handleOrder reached, and
    // result holds the value that step resumed with.
    public BaseKotViewModel model;
    public OrderBody body;
    public Object result;
    public int label;
    public final BaseKotViewModel viewModel;

    public FullOrderPrintJobContinuation(BaseKotViewModel viewModel,
                                         Continuation<? super FullOrderPrintJobContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption; handleOrder runs again with the saved body.
        this.label |= Integer.MIN_VALUE;
        return viewModel.handleOrder(this.body, this);
    }
}
