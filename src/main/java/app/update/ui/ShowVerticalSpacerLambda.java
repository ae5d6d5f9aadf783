/*
 * Keeps a showVerticalSpacer call's dialog, height, changed word and defaults mask, and replays
 * them with a new Composer. The mask is passed back unchanged, so every repeat gets exactly the
 * same arguments as the first call; only bit 0 of changed is added, and the second argument is
 * ignored.
 */
package app.update.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

/**
 * Restarts VersionUpdateDialog.showVerticalSpacer with the height after defaulting.
 */
public final class ShowVerticalSpacerLambda extends Lambda implements Function2 {
    public final VersionUpdateDialog dialog;
    public final int height;
    public final int changed;
    public final int defaults;

    public ShowVerticalSpacerLambda(VersionUpdateDialog dialog, int height, int changed, int defaults) {
        super(2);
        this.dialog = dialog;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        VersionUpdateDialog.showVerticalSpacer(this.dialog, this.height, (Composer) composerArg, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
