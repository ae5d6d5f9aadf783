/*
 * Event channel backed by a single flow, created with the DROP_OLDEST overflow policy, that both
 * publishes and exposes events. tryEmit returns the result of the flow's non-suspending c, and
 * emit maps any result other than COROUTINE_SUSPENDED to jf.m_2.a.
 */
package events2;

import jg.b0_2;
import jg.d_2;

public final class EventBus implements EventChannel {
    public final b0_2 events = (b0_2) aa.o_2.h(0, 16, ig.d_2.DROP_OLDEST, 1);

    @Override
    public final Object emit(Event event, of.d_2<? super jf.m_2> continuation) {
        Object emit = this.events.emit(event, continuation);
        return emit == pf.a_2.COROUTINE_SUSPENDED ? emit : jf.m_2.a;
    }

    @Override
    public final boolean tryEmit(Event event) {
        return this.events.c(event);
    }

    @Override
    public final d_2 getEvents() {
        return this.events;
    }
}
