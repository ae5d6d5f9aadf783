package events2;

import jf.m_2;

import of.d_2;

public interface EventChannel extends EventSource {
    /**
     * emit takes a continuation and may suspend; tryEmit returns a boolean without one.
     */
    Object emit(Event event, d_2<? super m_2> continuation);

    boolean tryEmit(Event event);
}
