/*
 * Keyboard Next handler for a code field: asks the captured FocusManager to move focus by
 * direction code 6 from the last field and by 4 from any other.
 */
package app.activation2;

import kotlin.jvm.functions.Function0;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import app.ui.compose.ComposeAdapters;
import androidx.compose.ui.focus.FocusManager;

public final class MoveFocusAction extends Lambda implements Function0 {
    public final boolean $isLast;
    public final FocusManager $localFocusManager;
    public final ActivationCodeScreen this$0;

    public MoveFocusAction(FocusManager focusManager, ActivationCodeScreen activationCodeScreen, boolean z) {
        super(0);
        this.$localFocusManager = focusManager;
        this.this$0 = activationCodeScreen;
        this.$isLast = z;
    }

    @Override
    public final Object invoke() {
        FocusManager focusManager = this.$localFocusManager;
        ActivationCodeScreen screen = this.this$0;
        boolean isLast = this.$isLast;
        // The screen reference is only null-checked, and throws NullPointerException when null; it
        // plays no other part in the move.
        Objects.requireNonNull(screen);
        ComposeAdapters.moveFocus(focusManager, isLast ? 6 : 4);
        return Unit.INSTANCE;
    }
}
