/*
 * Keeps the dialog and the changed word of a showWarningIcon call, and calls it again with the
 * Composer it receives. It adds bit 0 to the saved word and ignores the second argument.
 */
package app.update.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

/**
 * Restarts VersionUpdateDialog.showWarningIcon.
 */
public final class ShowWarningIconLambda extends Lambda implements Function2 {
    public final VersionUpdateDialog dialog;
    public final int changed;

    public ShowWarningIconLambda(VersionUpdateDialog dialog, int changed) {
        super(2);
        this.dialog = dialog;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        VersionUpdateDialog.showWarningIcon(this.dialog, (Composer) composerArg, this.changed | 1);
        return Unit.INSTANCE;
    }
}
