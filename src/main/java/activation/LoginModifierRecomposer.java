package activation;

import app.activation.UiState;
import app.activation.ActivationAction;

import d0.i2_2;

/**
 * Two-argument callable that calls LoginScreen.LoginLayout again with the captured arguments.
 */
public final class LoginModifierRecomposer extends wf.i_2 implements vf.p_2 {
    public final LoginScreen<UiState> viewModel;
    public final o0.h_2 modifier;
    public final vf.l_2<ActivationAction, jf.m_2> onEvent;
    public final i2_2<LoginUiState<UiState>> uiState;
    public final int changed;

    @Override
    public final Object invoke(Object first, Object second) {
        d0.g_2 composer = (d0.g_2) first;
        ((Number) second).intValue();
        // Bit 0 is always set, so 6 becomes 7.
        LoginScreen.LoginLayout(viewModel, modifier, onEvent, uiState, composer, changed | 1);
        return jf.m_2.a;
    }

    public LoginModifierRecomposer(LoginScreen<UiState> viewModel, o0.h_2 modifier, vf.l_2<? super ActivationAction, jf.m_2> onEvent, i2_2<LoginUiState<UiState>> uiState, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onEvent = (vf.l_2<ActivationAction, jf.m_2>) onEvent;
        this.uiState = uiState;
        this.changed = changed;
    }
}
