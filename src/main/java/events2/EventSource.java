package events2;

import kotlinx.coroutines.flow.Flow;

public interface EventSource {
    /**
     * Receive-only view: holders of an EventSource cannot emit.
     */
    Flow<Event> getEvents();
}
