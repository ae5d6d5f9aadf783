package events2;

import jg.d_2;

public interface EventSource {
    /**
     * Receive-only view: holders of an EventSource cannot emit.
     */
    d_2<Event> getEvents();
}
