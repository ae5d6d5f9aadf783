/*
 * Read-only view that exposes events as a Kotlin Flow for collectors.
 */
package events2;

import com.dradanex.kds.db.model.stationkot.Event;

import kotlinx.coroutines.flow.Flow;

public interface EventSource {
    Flow<Event> getEvents();
}
