/*
 * Zero-argument click callback that sends one VersionUpdateEvent.Finished to the uiEvent function
 * given at construction and returns Unit. showCloseButton remembers one instance for each uiEvent
 * it receives.
 */
package app.update.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import state.VersionUpdateEvent;

import kotlin.jvm.functions.Function1;

public final class CloseClickHandler extends Lambda implements Function0 {
    public final Function1<VersionUpdateEvent, Unit> uiEvent;

    public CloseClickHandler(Function1<? super VersionUpdateEvent, Unit> function1) {
        super(0);
        this.uiEvent = (Function1<VersionUpdateEvent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.uiEvent.invoke(VersionUpdateEvent.Finished.INSTANCE);
        return Unit.INSTANCE;
    }
}
