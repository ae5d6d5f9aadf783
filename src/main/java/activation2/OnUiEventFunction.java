package activation2;

import app.activation.ActivationAction;

import jf.m_2;

import vf.l_2;

import wf.h_2;

public final class OnUiEventFunction extends h_2 implements l_2 {
    public OnUiEventFunction(Object viewModel) {
        // The name and descriptor strings identify onUiEvent and must stay in step with that
        // method.
        super(1, viewModel, ActivationViewModel.class, "onUiEvent", "onUiEvent(Lcom/dradanex/kds/ui/activation/LoginUiEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an ActivationAction fails here with ClassCastException.
        ActivationAction activationAction = (ActivationAction) obj;
        b8.e_2.N(activationAction, "p0");
        ((ActivationViewModel) this.receiver).onUiEvent(activationAction);
        return m_2.a;
    }
}
