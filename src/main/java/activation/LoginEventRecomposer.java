/*
 * Stores the five arguments of a StationSelectionContent call so the call can be repeated later
 * with a Composer. invoke reads its second argument, ignores it, and passes the stored flags with
 * bit 0 set. Screen object, state, callback and modifier go back in the same order the constructor
 * takes them.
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


public final class LoginEventRecomposer extends Lambda implements Function2 {
    public final LoginScreen<UiState> viewModel;
    public final State<LoginUiState<UiState>> uiState;
    public final Function1<ActivationAction, Unit> onEvent;
    public final Modifier modifier;
    public final int changed;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // OR with 1 sets bit 0 and leaves the rest alone. Stored flags of 0x22 become 0x23, and
        // 0x23 & 0xb gives 3, not the 2 that the skip tests in this package look for.
        LoginScreen.StationSelectionContent(viewModel, uiState, onEvent, modifier, composer, changed | 1);
        return Unit.INSTANCE;
    }

    public LoginEventRecomposer(LoginScreen<UiState> viewModel, State<LoginUiState<UiState>> uiState, Function1<? super ActivationAction, Unit> onEvent, Modifier modifier, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onEvent = (Function1<ActivationAction, Unit>) onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }
}
