/*
 * Click callback for showConfirmButton. Each invoke sends VersionUpdateEvent.Finished to the
 * stored uiEvent function and returns Unit. Its body matches the close and dismiss handlers; only
 * the button that remembers it differs.
 */
package app.update.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import state.VersionUpdateEvent;

import kotlin.jvm.functions.Function1;

public final class ConfirmClickHandler extends Lambda implements Function0 {
    public final Function1<VersionUpdateEvent, Unit> uiEvent;

    public ConfirmClickHandler(Function1<? super VersionUpdateEvent, Unit> function1) {
        super(0);
        this.uiEvent = (Function1<VersionUpdateEvent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.uiEvent.invoke(VersionUpdateEvent.Finished.INSTANCE);
        return Unit.INSTANCE;
    }
}
