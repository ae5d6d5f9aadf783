package app.thread;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CallbackThread extends Thread {
    public final Function0<Unit> action;

    public CallbackThread(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // The action runs on a new thread only when start() is used; calling run() directly runs
        // it on the caller's thread.
        this.action.invoke();
    }
}
