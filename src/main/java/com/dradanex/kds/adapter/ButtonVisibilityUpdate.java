/*
 * Deferred action that, when invoked, asks the list adapter to rebind a single row with the
 * button-visibility payload and returns Unit.
 */
package com.dradanex.kds.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonVisibilityUpdate extends Lambda implements Function0 {

    public final KotListAdapter adapter;
    /**
     * Fixed when the action is built. If rows are inserted or removed before invoke runs, the
     * notification goes to whatever row now sits at this index.
     */
    public final int position;

    @Override
    public final Object invoke() {
        KotListAdapter.Payload payload = KotListAdapter.Payload.UPDATE_BUTTON_VISIBILITY;
        // Rebinds only this row, with the button visibility payload.
        this.adapter.notifyItemRangeChanged(this.position, 1, payload);
        return Unit.INSTANCE;
    }

    public ButtonVisibilityUpdate(KotListAdapter adapter, int position) {
        super(0);
        this.adapter = adapter;
        this.position = position;
    }
}
