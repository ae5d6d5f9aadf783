package app.semaphore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SemaphoreWaiter {
    void resume(Object obj);

    /**
     * Takes a value together with the continuation that will be resumed.
     */
    Object tryResume(Object obj, Continuation<? super Unit> continuation);
}
