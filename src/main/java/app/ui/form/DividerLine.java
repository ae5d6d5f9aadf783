/*
 * Emits a ComposeAdapters.Divider in DelegatingColors' divider colour, drawn over a modifier chain
 * of width 24 and padding 10 with the caller's modifier appended through then. The body can be
 * skipped when the modifier is unchanged, and a Restart lambda re-runs it with the same arguments.
 */
package app.ui.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import app.theme.DelegatingColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.ui.compose.ComposeAdapters;



public final class DividerLine {
    public static final void DividerLine(Modifier modifier, Composer composer, int changed) {
        int dirty;

        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer internalComposer = composer.startRestartGroup(-1080304054);
        // An empty slot 0 (mask 14) means the caller left the modifier's state uncertain, so the
        // composer compares it: 4 marks it changed, 2 unchanged.
        if ((changed & 14) == 0) {
            dirty = changed | (internalComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bit 0, the force bit, and drops bit 2, so unchanged (2) and static (6)
        // both read as 2 and allow a skip, while changed gives 4 & 11 = 0 and runs the body.
        if ((dirty & 11) != 2 || !internalComposer.getSkipping()) {
            // 384 is 6 in slot 2, marking the constant third argument static; slot 0 stays 0, so
            // the divider compares the new modifier chain itself.
            ComposeAdapters.Divider(ComposeAdapters.padding(ComposeAdapters.width(Modifier.Companion, 24), 10).then(modifier), DelegatingColors.INSTANCE.dividerColor(), 2, internalComposer, 384);
        } else {
            internalComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = internalComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Restart(modifier, changed));
        }
    }

    private static final class Restart extends Lambda implements Function2 {
        private final int changed;
        private final Modifier modifier;

        Restart(Modifier modifier, int changed) {
            super(2);
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            // OR-ing 1 sets the force bit, so dirty & 11 can never be 2 and the body re-runs:
            // changed 0 becomes 1, dirty 3 or 5, masked 3 or 1.
            DividerLine(this.modifier, composer, this.changed | 1);
            return Unit.INSTANCE;
        }
    }
}
