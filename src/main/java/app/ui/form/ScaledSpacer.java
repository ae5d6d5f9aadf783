/*
 * Inserts a Spacer whose height is the requested height scaled by the device's screen height in dp
 * against a 1080 reference, and never more than the requested height. height defaults to 24 when
 * bit 1 of defaultsFlags is set. The body is skipped when height is unchanged, and a Restart
 * lambda re-runs it with the same arguments and the force bit set.
 */
package app.ui.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.ui.compose.ComposeAdapters;






public final class ScaledSpacer {

    public static final void ScaledSpacer(int height, Composer composer, final int changed, final int defaultsFlags) {
        int dirty;
        Composer internalComposer = composer.startRestartGroup(908202210);
        // A defaulted height gets 6, static, so it never triggers recomposition by itself.
        if ((defaultsFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (internalComposer.changed(height) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipping follows the mask-11 rule: an unchanged (2) or static (6) height reads as 2 and
        // can skip, a changed one (4) cannot.
        if ((dirty & 11) != 2 || !internalComposer.getSkipping()) {
            if ((defaultsFlags & 1) != 0) {
                // The default is applied inside the body rather than in a defaults group, so each
                // run with the flag set replaces height with 24.
                height = 24;
            }
            // Reading LocalConfiguration through consume ties this composable to the
            // configuration, so a new screenHeightDp causes it to recompose.
            internalComposer.startReplaceableGroup(-587979307);
            // Scales the height to the screen height (1080 dp reference), never above the requested height.
            double calculatedHeight = ((Configuration) internalComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp /
                    1080.0 * height;

            // Example: screenHeightDp 720 and height 24 give 720 / 1080 * 24 = 16.0, which is
            // used; screenHeightDp 1920 gives about 42.67, above 24, so 24 is used. A height of 0
            // gives 0.
            float resolved = (float) (calculatedHeight > ((double) height) ? height : calculatedHeight);
            internalComposer.endReplaceableGroup();
            // Passing 0 leaves the modifier's slot uncertain, so Spacer compares the new height
            // modifier itself.
            SpacerKt.Spacer(ComposeAdapters.height(Modifier.Companion, resolved), internalComposer, 0);
        } else {
            internalComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = internalComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // height may already be the defaulted 24 here; because defaultsFlags still has bit 1
            // set, the restart resets it to 24 anyway.
            endRestartGroup.updateScope(new Restart(height, changed, defaultsFlags));
        }
    }

    private static final class Restart extends Lambda implements Function2 {
        private final int changed;
        private final int defaultsFlags;
        private final int height;

        Restart(int height, int changed, int defaultsFlags) {
            super(2);
            this.height = height;
            this.changed = changed;
            this.defaultsFlags = defaultsFlags;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            // OR-ing 1 sets the force bit, so the scaled height is computed again from the current
            // configuration.
            ScaledSpacer(this.height, composer, this.changed | 1, this.defaultsFlags);
            return Unit.INSTANCE;
        }
    }
}
