/*
 * Click callback for the retry button. Unlike the other three handlers, it sends
 * VersionUpdateEvent.Started rather than Finished to the stored uiEvent function, then returns
 * Unit. showRetryButton remembers one instance for each uiEvent.
 */
package app.update.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import state.VersionUpdateEvent;

import kotlin.jvm.functions.Function1;

public final class RetryClickHandler extends Lambda implements Function0 {
    public final Function1<VersionUpdateEvent, Unit> uiEvent;

    public RetryClickHandler(Function1<? super VersionUpdateEvent, Unit> function1) {
        super(0);
        this.uiEvent = (Function1<VersionUpdateEvent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.uiEvent.invoke(VersionUpdateEvent.Started.INSTANCE);
        return Unit.INSTANCE;
    }
}
