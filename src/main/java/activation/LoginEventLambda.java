package activation;

import app.activation.ActivationAction;

/**
 * No-argument callable that sends ActivationAction.Submit.INSTANCE to onEvent once on every
 * invoke.
 */
public final class LoginEventLambda extends wf.i_2 implements vf.a_2 {
    public final vf.l_2<ActivationAction, jf.m_2> onEvent;

    @Override
    public final Object invoke() {
        onEvent.invoke(ActivationAction.Submit.INSTANCE);
        return jf.m_2.a;
    }

    public LoginEventLambda(vf.l_2<? super ActivationAction, jf.m_2> onEvent) {
        super(0);
        this.onEvent = (vf.l_2<ActivationAction, jf.m_2>) onEvent;
    }
}
