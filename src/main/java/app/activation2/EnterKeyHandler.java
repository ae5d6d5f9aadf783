package app.activation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

import d0.i2_2;

import kotlin.Unit;

import activation.LoginUiState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Key handler for one field. When the key matches c1.a_2.k or c1.a_2.j and the stored code is null
 * or empty, it runs onEnter and returns TRUE. In every other case it returns FALSE.
 */
public final class EnterKeyHandler extends Lambda implements Function1 {
    public final int $index;
    public final Function0<Unit> $onEnter;
    public final i2_2<LoginUiState<ActivationCodeLoginUiState>> $uiState;

    public EnterKeyHandler(Function0<Unit> onEnter, i2_2<LoginUiState<ActivationCodeLoginUiState>> uiState, int i) {
        super(1);
        this.$onEnter = onEnter;
        this.$uiState = uiState;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        KeyEvent e = ((c1.b_2) keyEvent).a;
        Intrinsics.checkNotNullParameter(e, "it");
        long key = c1.c_2.D(e);
        c1.a_2.a_3 keyCompanion = c1.a_2.a;
        boolean z = c1.a_2.a(key, c1.a_2.k) || c1.a_2.a(c1.c_2.D(e), c1.a_2.j);
        if (z) {
            // The code is read from uiState when the event arrives, not when the handler was
            // built.
            String codeAt = ActivationCodeScreen.codeAt(this.$uiState, this.$index);
            // Only react when this digit is already empty.
            if (codeAt == null || codeAt.length() == 0) {
                this.$onEnter.invoke();
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
