package app.semaphore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelReleaseHandler extends Lambda implements Function1 {

    public final SemaphoreReleaser releaser;
    public final Object token;

    public CancelReleaseHandler(SemaphoreReleaser releaser, Object token) {
        super(1);
        this.releaser = releaser;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored. Every invocation releases the same token again.
        this.releaser.release(this.token);
        return Unit.INSTANCE;
    }
}
