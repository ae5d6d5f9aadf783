/*
 * Replays a HelpButton call with the stored screen object, modifier and callback when invoked with
 * a Composer. Unlike the other replay classes here it carries no state object, and it passes a
 * second int, changedFlags, through untouched.
 */
package activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.activation.UiState;
import app.activation.ActivationAction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LoginStateRecomposer extends Lambda implements Function2 {
    public final LoginScreen<UiState> viewModel;
    public final Modifier modifier;
    public final Function1<ActivationAction, Unit> onEvent;
    public final int changed;
    public final int changedFlags;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // Only the first int gets bit 0. For example, changed 4 goes in as 5, while changedFlags
        // keeps its stored value.
        LoginScreen.HelpButton(viewModel, modifier, onEvent, composer, changed | 1, changedFlags);
        return Unit.INSTANCE;
    }

    public LoginStateRecomposer(LoginScreen<UiState> viewModel, Modifier modifier, Function1<? super ActivationAction, Unit> onEvent, int changed, int changedFlags) {
        super(2);
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onEvent = (Function1<ActivationAction, Unit>) onEvent;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
