package events2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;

public final class EventBus implements EventChannel {
    public final MutableSharedFlow events = (MutableSharedFlow) aa.o_2.h(0, 16, ig.d_2.DROP_OLDEST, 1);

    @Override
    public final Object emit(Event event, Continuation<? super Unit> continuation) {
        Object emit = this.events.emit(event, continuation);
        // Callers see either COROUTINE_SUSPENDED or the unit value; any other non-suspended result
        // is replaced.
        return emit == pf.a_2.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    @Override
    public final boolean tryEmit(Event event) {
        return this.events.c(event);
    }

    @Override
    public final Flow getEvents() {
        return this.events;
    }
}
