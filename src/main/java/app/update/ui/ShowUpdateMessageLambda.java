/*
 * Keeps the dialog, the uiState State and the changed word of a showUpdateMessage call, and
 * repeats the call with the Composer it is given, adding bit 0 and ignoring the second argument.
 * Because the State holder itself is kept, any read of it in the repeat sees the current value.
 */
package app.update.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import state.UiState;

/**
 * Restarts VersionUpdateDialog.showUpdateMessage with the same state.
 */
public final class ShowUpdateMessageLambda extends Lambda implements Function2 {
    public final VersionUpdateDialog dialog;
    public final State<? extends UiState> uiState;
    public final int changed;

    public ShowUpdateMessageLambda(VersionUpdateDialog dialog, State<? extends UiState> uiState, int changed) {
        super(2);
        this.dialog = dialog;
        this.uiState = uiState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        VersionUpdateDialog.showUpdateMessage(this.dialog, this.uiState, (Composer) composerArg, this.changed | 1);
        return Unit.INSTANCE;
    }
}
