/*
 * Builds the version update dialog's body in two composable layers. invoke sets up a full-width
 * Column with centred contents. The inner ColumnContent calls VersionUpdateDialog's static pieces
 * in a fixed order, with a spacer between each. The same uiState State and uiEvent callback are
 * handed down, not read here, and dirtyFlags carries the outer changed bits into the calls.
 */
package app.update.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.compose.ComposeAdapters;
import state.UiState;
import state.VersionUpdateEvent;

/**
 * The dialog surface's content: a centred column with the warning icon, the title, the message and
 * the buttons for the state, 24 apart. dirtyFlags is showContent's changed word: uiState 0xe,
 * uiEvent 0x70, the dialog 0x380.
 */
public final class DialogContentLambda extends Lambda implements Function2 {
    /**
     * Set once in the constructor and read by ColumnContent on every run of the column.
     */
    public final VersionUpdateDialog dialog;
    public final int dirtyFlags;
    public final State<? extends UiState> uiState;
    public final Function1<? super VersionUpdateEvent, Unit> uiEvent;

    public DialogContentLambda(VersionUpdateDialog dialog, int dirtyFlags, State<? extends UiState> uiState, Function1<? super VersionUpdateEvent, Unit> uiEvent) {
        super(2);
        this.dialog = dialog;
        this.dirtyFlags = dirtyFlags;
        this.uiState = uiState;
        this.uiEvent = uiEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // 11 masks bit 0 and the first slot; 2 means same and not forced, so when the composer
        // allows skipping nothing is redrawn.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColumnKt.Column(ComposeAdapters.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 40), Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(),
                    (Function3) ComposableLambdaKt.composableLambda(composer, 1962187334, true, new ColumnContent()), composer, 3504, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * An inner class, so each run reads the enclosing lambda's fields; it holds no state of its
     * own.
     */
    private final class ColumnContent extends Lambda implements Function3 {
        ColumnContent() {
            super(3);
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            Intrinsics.checkNotNullParameter((ColumnScope) scopeArg, "$this$Column");
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                VersionUpdateDialog dialog = DialogContentLambda.this.dialog;
                int dirty = DialogContentLambda.this.dirtyFlags;
                VersionUpdateDialog.showWarningIcon(dialog, composer, 0);
                VersionUpdateDialog.showVerticalSpacer(dialog, 0, composer, 0, 1);
                VersionUpdateDialog.showTitle(dialog, composer, 0);
                VersionUpdateDialog.showVerticalSpacer(dialog, 0, composer, 0, 1);
                // Only the uiState slot (0xe) goes to the message, which takes no event callback.
                VersionUpdateDialog.showUpdateMessage(dialog, DialogContentLambda.this.uiState, composer, dirty & 14);
                VersionUpdateDialog.showVerticalSpacer(dialog, 0, composer, 0, 1);
                // The three ORed slots equal dirty & 0x3fe, so uiState, uiEvent and the dialog
                // keep their positions, while bit 0 and higher bits are dropped; 0x413 goes
                // through as 0x12.
                dialog.showStateContent(DialogContentLambda.this.uiState, DialogContentLambda.this.uiEvent, composer, dirty & 14 | dirty & 112 | dirty & 896);
            }
            return Unit.INSTANCE;
        }
    }
}
