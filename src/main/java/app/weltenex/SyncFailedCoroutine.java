/*
 * Coroutine body launched by CompletedCancelledKotViewModel.onSyncFailed; it never suspends and
 * only tells KotSyncManager to stop syncing. create and invoke each build a fresh instance bound
 * to the given continuation. invoke then runs the body straight away and returns Unit, so the
 * launched job completes in a single step on the main dispatcher.
 */
package app.weltenex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.processor.KotSyncManager;


@DebugMetadata(c = "com.dradanex.kds.ui.weltenex.CompletedCancelledKotViewModel$onSyncFailed$1", f = "CompletedCancelledKotViewModel.kt", l = {}, m = "invokeSuspend")
public final class SyncFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public SyncFailedCoroutine(Continuation<? super SyncFailedCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance is made per start, so no state carries over between launches.
        return (Continuation<Unit>) (Continuation) new SyncFailedCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The first argument is ignored; only the continuation is kept for the new instance.
        SyncFailedCoroutine coroutine = new SyncFailedCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before stopSync runs.
        ResultKt.throwOnFailure(obj);
        KotSyncManager.INSTANCE.stopSync();
        return Unit.INSTANCE;
    }
}
