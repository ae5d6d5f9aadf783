package app.activation2;

import kotlin.jvm.functions.Function0;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Keyboard action for a field. It passes 6 to the focus manager on the last field and 4 on all
 * others.
 */
public final class MoveFocusAction extends Lambda implements Function0 {
    public final boolean $isLast;
    public final r0.i_2 $localFocusManager;
    public final ActivationCodeScreen this$0;

    public MoveFocusAction(r0.i_2 focusManager, ActivationCodeScreen activationCodeScreen, boolean z) {
        super(0);
        this.$localFocusManager = focusManager;
        this.this$0 = activationCodeScreen;
        this.$isLast = z;
    }

    @Override
    public final Object invoke() {
        r0.i_2 focusManager = this.$localFocusManager;
        ActivationCodeScreen screen = this.this$0;
        boolean isLast = this.$isLast;
        Objects.requireNonNull(screen);
        focusManager.a(isLast ? 6 : 4);
        return Unit.INSTANCE;
    }
}
