package app.semaphore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.sync.Mutex;

public final class CancelReleaseHandler extends Lambda implements Function1 {

    public final Mutex releaser;
    public final Object token;

    public CancelReleaseHandler(Mutex releaser, Object token) {
        super(1);
        this.releaser = releaser;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored. Every invocation releases the same token again.
        this.releaser.unlock(this.token);
        return Unit.INSTANCE;
    }
}
