/*
 * Coroutine body that, once started in a scope, calls
 * StationKotViewModel.Companion.signalCancellation. It passes null as the first list and the
 * captured cancelled items as the second. The body has no suspension point, so invoke runs it to
 * the end at once and returns Unit.
 */
package app.kds.viewmodel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.dradanex.kds.viewmodel.StationKotViewModel$displayLocalCancellationDialog$$inlined$doWithinScope$1", f = "StationKotViewModel.kt", l = {}, m = "invokeSuspend")
public final class LocalCancellationDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $cancelledItems$inlined;
    public final StationKotViewModel this$0;

    public LocalCancellationDialogCoroutine(Continuation continuation, StationKotViewModel stationKotViewModel, List list) {
        super(2, continuation);
        this.this$0 = stationKotViewModel;
        this.$cancelledItems$inlined = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start builds a fresh instance carrying the same view model and list, so one
        // instance is never resumed twice.
        return (Continuation<Unit>) (Continuation) new LocalCancellationDialogCoroutine(continuation, this.this$0, this.$cancelledItems$inlined);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocalCancellationDialogCoroutine coroutine = (LocalCancellationDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The invokeSuspend result is discarded; with no suspension point the body has already
        // finished when this line returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any signal is sent.
        ResultKt.throwOnFailure(obj);
        StationKotViewModel.Companion.signalCancellation(this.this$0, null, this.$cancelledItems$inlined);
        return Unit.INSTANCE;
    }
}
