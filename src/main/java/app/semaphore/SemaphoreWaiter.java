/*
 * A waiter that can be resumed with a value directly, or tried with a continuation.
 */
package app.semaphore;

import jf.m_2;

import of.d_2;

public interface SemaphoreWaiter {
    void resume(Object obj);

    Object tryResume(Object obj, d_2<? super m_2> continuation);
}
