/*
 * Runs as the body of a coroutine that collects the fragment view model's quantityChannel and
 * passes each value to KotAddedCollector. label makes it a two-state machine: 0 starts the
 * collection, and 1 is where a resume arrives after collect suspended.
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
 * Adds a page to the RalreNix pager for each KOT that gets its first change while the dialog is open.
 */
public final class DialogRalreNixLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until collect has been started and 1 afterwards; any other value reaches the default
     * branch and throws.
     */
    public int label;
    public final RalreNixDialogFragment fragment;

    public DialogRalreNixLoader(Continuation continuation, RalreNixDialogFragment fragment) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // A failure passed in on the first run is rethrown before any collection starts.
                ResultKt.throwOnFailure(result);
                MutableSharedFlow flow = this.fragment.getViewModel().quantityChannel;
                // Set before collect, so that a resume after suspension enters case 1 and does not
                // collect again.
                this.label = 1;
                // The suspended marker returned by collect is passed up unchanged, so the caller
                // knows the coroutine is now waiting.
                if (flow.collect(new KotAddedCollector(this.fragment), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached by resuming after collect suspended; a cancellation arrives here as a
                // failed result and is rethrown.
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
        // Each launch gets a new instance starting in state 0 and bound to the same fragment; the
        // value argument is not used.
        return (Continuation) new DialogRalreNixLoader(completion, this.fragment);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope cast only checks the argument type; the new coroutine runs at once with Unit
        // as its first result.
        return ((DialogRalreNixLoader) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
