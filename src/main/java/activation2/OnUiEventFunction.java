/*
 * Function reference that forwards each UI action to onUiEvent on the ActivationViewModel it was
 * built with. The argument is cast to ActivationAction and checked for null before the call, and
 * Unit is returned.
 */
package activation2;

import kotlin.jvm.internal.Intrinsics;
import app.activation.ActivationAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnUiEventFunction extends FunctionReferenceImpl implements Function1 {
    public OnUiEventFunction(Object viewModel) {
        super(1, viewModel, ActivationViewModel.class, "onUiEvent", "onUiEvent(Lcom/dradanex/kds/ui/activation/LoginUiEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ActivationAction activationAction = (ActivationAction) obj;
        Intrinsics.checkNotNullParameter(activationAction, "p0");
        ((ActivationViewModel) this.receiver).onUiEvent(activationAction);
        return Unit.INSTANCE;
    }
}
