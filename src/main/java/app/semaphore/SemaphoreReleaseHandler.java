package app.semaphore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreReleaseHandler extends Lambda implements Function1 {

    public final Semaphore holder;

    public SemaphoreReleaseHandler(Semaphore holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored. Each invocation calls release on the holder once.
        this.holder.release();
        return Unit.INSTANCE;
    }
}
