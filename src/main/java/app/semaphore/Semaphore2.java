package app.semaphore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Semaphore2 {
    /**
     * Acquire takes a continuation; release takes no argument.
     */
    Object acquire(Continuation<? super Unit> continuation);

    void release();
}
