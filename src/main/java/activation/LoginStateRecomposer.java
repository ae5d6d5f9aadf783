package activation;

import app.activation.UiState;
import app.activation.ActivationAction;

/**
 * Two-argument callable that calls LoginScreen.HelpButton again with the captured arguments.
 */
public final class LoginStateRecomposer extends wf.i_2 implements vf.p_2 {
    public final LoginScreen<UiState> viewModel;
    public final o0.h_2 modifier;
    public final vf.l_2<ActivationAction, jf.m_2> onEvent;
    public final int changed;
    public final int changedFlags;

    @Override
    public final Object invoke(Object first, Object second) {
        d0.g_2 composer = (d0.g_2) first;
        ((Number) second).intValue();
        // Only changed gets bit 0 set, while changedFlags is passed exactly as stored.
        LoginScreen.HelpButton(viewModel, modifier, onEvent, composer, changed | 1, changedFlags);
        return jf.m_2.a;
    }

    public LoginStateRecomposer(LoginScreen<UiState> viewModel, o0.h_2 modifier, vf.l_2<? super ActivationAction, jf.m_2> onEvent, int changed, int changedFlags) {
        super(2);
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onEvent = (vf.l_2<ActivationAction, jf.m_2>) onEvent;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
