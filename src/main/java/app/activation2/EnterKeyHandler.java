/*
 * Key listener for one code field that steps focus back on deletion. When a delete or
 * forward-delete key arrives and this field's code in the shared ui state is null or empty, it
 * runs onEnter and reports the event as consumed.
 */
package app.activation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import app.ui.compose.ComposeAdapters;


import kotlin.Unit;

import activation.LoginUiState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;

public final class EnterKeyHandler extends Lambda implements Function1 {
    public final int $index;
    public final Function0<Unit> $onEnter;
    public final State<LoginUiState<ActivationCodeLoginUiState>> $uiState;

    public EnterKeyHandler(Function0<Unit> onEnter, State<LoginUiState<ActivationCodeLoginUiState>> uiState, int i) {
        super(1);
        this.$onEnter = onEnter;
        this.$uiState = uiState;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        KeyEvent e = ComposeAdapters.nativeKeyEvent(keyEvent);
        Intrinsics.checkNotNullParameter(e, "it");
        int key = e.getKeyCode();
        boolean z = key == KeyEvent.KEYCODE_DEL || e.getKeyCode() == KeyEvent.KEYCODE_FORWARD_DEL;
        if (z) {
            // Reads the state at key time rather than at creation, so the latest code for this
            // index is seen.
            String codeAt = ActivationCodeScreen.codeAt(this.$uiState, this.$index);
            // Only react when this digit is already empty.
            if (codeAt == null || codeAt.length() == 0) {
                this.$onEnter.invoke();
                return Boolean.TRUE;
            }
        }
        // Returning false lets the text field handle the key, for example a delete that removes a
        // character.
        return Boolean.FALSE;
    }
}
