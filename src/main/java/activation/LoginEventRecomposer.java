package activation;

import app.activation.UiState;
import app.activation.ActivationAction;

import d0.i2_2;

/**
 * Two-argument callable that calls LoginScreen.StationSelectionContent again. Here uiState comes
 * before onEvent, and modifier is fourth.
 */
public final class LoginEventRecomposer extends wf.i_2 implements vf.p_2 {
    public final LoginScreen<UiState> viewModel;
    public final i2_2<LoginUiState<UiState>> uiState;
    public final vf.l_2<ActivationAction, jf.m_2> onEvent;
    public final o0.h_2 modifier;
    public final int changed;

    @Override
    public final Object invoke(Object first, Object second) {
        d0.g_2 composer = (d0.g_2) first;
        ((Number) second).intValue();
        // Bit 0 is always set, so 6 becomes 7.
        LoginScreen.StationSelectionContent(viewModel, uiState, onEvent, modifier, composer, changed | 1);
        return jf.m_2.a;
    }

    public LoginEventRecomposer(LoginScreen<UiState> viewModel, i2_2<LoginUiState<UiState>> uiState, vf.l_2<? super ActivationAction, jf.m_2> onEvent, o0.h_2 modifier, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onEvent = (vf.l_2<ActivationAction, jf.m_2>) onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }
}
