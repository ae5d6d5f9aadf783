/*
 * Bound function reference that forwards each ActivationAction it receives to onUiEvent on the
 * ActivationViewModel passed to the constructor. ActivationFragment hands it to the Compose screen
 * as the event callback.
 */
package app.activation2;

import kotlin.jvm.internal.Intrinsics;
import app.activation.ActivationAction;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnUiEventReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ActivationAction uiEvent = (ActivationAction) obj;
        // A null or non-ActivationAction argument fails here, before it reaches the view model.
        Intrinsics.checkNotNullParameter(uiEvent, "p0");
        ((ActivationViewModel) this.receiver).onUiEvent(uiEvent);
        return Unit.INSTANCE;
    }

    public OnUiEventReference(Object obj) {
        super(1, obj, ActivationViewModel.class, "onUiEvent", "onUiEvent(Lcom/dradanex/kds/ui/activation/ActivationAction;)V", 0);
    }
}
