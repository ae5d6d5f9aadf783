/*
 * Writable side of an event stream: a suspending emit, plus a tryEmit that reports success as a
 * boolean.
 */
package events2;

import com.dradanex.kds.db.model.stationkot.Event;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface EventChannel extends EventSource {
    Object emit(Event event, Continuation<? super Unit> continuation);

    boolean tryEmit(Event event);
}
