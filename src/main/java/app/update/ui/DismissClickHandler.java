/*
 * Dismiss-request callback that showUpdateDialog hands to its Dialog. Invoking it passes
 * VersionUpdateEvent.Finished to uiEvent and returns Unit. super(0) gives the lambda arity zero,
 * matching Function0, because a dismiss request carries no arguments.
 */
package app.update.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import state.VersionUpdateEvent;

import kotlin.jvm.functions.Function1;

public final class DismissClickHandler extends Lambda implements Function0 {
    public final Function1<VersionUpdateEvent, Unit> uiEvent;

    public DismissClickHandler(Function1<? super VersionUpdateEvent, Unit> function1) {
        super(0);
        this.uiEvent = (Function1<VersionUpdateEvent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.uiEvent.invoke(VersionUpdateEvent.Finished.INSTANCE);
        return Unit.INSTANCE;
    }
}
