/*
 * Runs as the body of a coroutine that collects the fragment view model's cancelChannel and hands
 * each emitted value to KotSelectionCollector. label makes it a two-state machine: state 0 starts
 * the collection and state 1 is where a resume lands after collect suspended.
 */
package ralrenix;

import kotlin.ResultKt;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Drops the page of each KOT whose changes were reviewed (got it), and closes the dialog after the last.
 */
public final class DialogKotSelectionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once collect has been started; any other value means the
     * coroutine was resumed without being invoked.
     */
    public int label;
    public final RalreNixDialogFragment fragment;

    public DialogKotSelectionLoader(Continuation continuation, RalreNixDialogFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows the failure, if any, that the coroutine was resumed with.
                ResultKt.throwOnFailure(result);
                MutableSharedFlow flow = this.fragment.getViewModel().cancelChannel;
                // Set before collect is called, so that a resume after suspension enters case 1
                // and does not start a second collection.
                this.label = 1;
                // collect returns the suspended marker when it suspends; returning that marker
                // hands the thread back until the coroutine is resumed.
                if (flow.collect(new KotSelectionCollector(this.fragment), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // When the collection is cancelled, the result holds that failure and it is
                // rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A shared flow never completes: collect ends only by cancellation.
        throw new KotlinNothingValueException();
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Makes a fresh instance for each launch, with label 0 and the same fragment; the value
        // argument is ignored.
        return (Continuation) new DialogKotSelectionLoader(completion, this.fragment);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not kept. The new instance starts at once with Unit as its first
        // result.
        return ((DialogKotSelectionLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
