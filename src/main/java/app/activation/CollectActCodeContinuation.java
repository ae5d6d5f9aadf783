/*
 * Holds the suspended state of a coroutine that observes the activation state: the activity it
 * runs for, a state label and the last resumed result. When resumed, invokeSuspend stores the
 * incoming result and sets the top bit of label to mark a resumption. It then calls
 * ActivationActivity.observeActivationState again, passing this continuation back in, and reports
 * COROUTINE_SUSPENDED whatever that call returns.
 */
package app.activation;

import com.dradanex.kds.ui.activation.ActivationActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradanex.kds.ui.activation.ActivationActivity", f = "ActivationActivity.kt", l = {85}, m = "collectActCodeVMActions")
public final class CollectActCodeContinuation extends ContinuationImpl {
    public final ActivationActivity activity;
    public int label;
    public Object result;

    public CollectActCodeContinuation(ActivationActivity activationActivity, Continuation<? super CollectActCodeContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activationActivity;
    }

    @Override
    public final Object invokeSuspend(Object openActFragmentMode) {
        this.result = openActFragmentMode;
        this.label |= Integer.MIN_VALUE;
        ActivationActivity.observeActivationState(this.activity, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
