/*
 * Captures the arguments of a PanelBox call and reissues it whenever invoked with a Composer. The
 * integer second argument is read but not used. The same stored modifier, callback and state go
 * back unchanged, alongside the flags.
 */
package activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.activation.UiState;
import app.activation.ActivationAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;


public final class LoginScreenRecomposer extends Lambda implements Function2 {
    public final LoginScreen<UiState> viewModel;
    public final Modifier modifier;
    public final Function1<ActivationAction, Unit> onEvent;
    public final State<LoginUiState<UiState>> uiState;
    public final int changed;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // Only bit 0 of the stored flags is forced on. For example, 0x24 goes in as 0x25, while
        // 0x25 stays 0x25.
        LoginScreen.PanelBox(viewModel, modifier, onEvent, uiState, composer, changed | 1);
        return Unit.INSTANCE;
    }

    /**
     * super(2) sets the arity to the Composer and flag pair that invoke reads.
     */
    public LoginScreenRecomposer(LoginScreen<UiState> viewModel, Modifier modifier, Function1<? super ActivationAction, Unit> onEvent, State<LoginUiState<UiState>> uiState, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onEvent = (Function1<ActivationAction, Unit>) onEvent;
        this.uiState = uiState;
        this.changed = changed;
    }
}
