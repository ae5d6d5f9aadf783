package events2;

import com.dradanex.kds.db.model.stationkot.Event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.Flow;

public final class EventBus implements EventChannel {
    public final MutableSharedFlow events = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public final Object emit(Event event, Continuation<? super Unit> continuation) {
        Object emit = this.events.emit(event, continuation);
        // Callers see either COROUTINE_SUSPENDED or the unit value; any other non-suspended result
        // is replaced.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }

    @Override
    public final boolean tryEmit(Event event) {
        return this.events.tryEmit(event);
    }

    @Override
    public final Flow getEvents() {
        return this.events;
    }
}
