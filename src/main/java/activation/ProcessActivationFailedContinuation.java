/*
 * Suspension record whose resume stores the delivered result and re-enters the view model's
 * resetState with this object as its continuation, so the suspended work carries on from there.
 */
package activation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.activation.UiState;

@DebugMetadata(c = "com.dradanex.kds.ui.activation.base.BaseAuthViewModel", f = "BaseAuthViewModel.kt", l = {328, 329}, m = "processActivationFailedEvent")
public final class ProcessActivationFailedContinuation extends ContinuationImpl {
    public BaseAuthViewModel outerViewModel;
    public Object result;
    public int label;

    public final BaseAuthViewModel<UiState> viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the lower bits of label keep whatever step value they
        // already held.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resetState(this.viewModel, this);
    }

    public ProcessActivationFailedContinuation(BaseAuthViewModel<UiState> viewModel, Continuation<? super ProcessActivationFailedContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }
}
