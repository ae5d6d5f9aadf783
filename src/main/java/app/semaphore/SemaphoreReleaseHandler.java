package app.semaphore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SemaphoreReleaseHandler extends Lambda implements Function1 {

    public final SemaphoreHolder holder;

    public SemaphoreReleaseHandler(SemaphoreHolder holder) {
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
