package app.activation2;

import app.activation.LoginUiEvent;

import b8.e_2;

import jf.Unit;

import vf.Function1;

import wf.h_2;

/**
 * Forwards each LoginUiEvent to onUiEvent of the receiver. The object passed in must be an
 * ActivationViewModel, or the cast in invoke fails.
 */
public final class OnUiEventReference extends h_2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        LoginUiEvent uiEvent = (LoginUiEvent) obj;
        e_2.N(uiEvent, "p0");
        ((ActivationViewModel) this.receiver).onUiEvent(uiEvent);
        return Unit.INSTANCE;
    }

    public OnUiEventReference(Object obj) {
        super(1, obj, ActivationViewModel.class, "onUiEvent", "onUiEvent(Lcom/dradanex/kds/ui/activation/LoginUiEvent;)V", 0);
    }
}
