/*
 * Shows an error message as text in robotoCondensed, light weight, size 14, coloured with the
 * theme's current error colour, and padded through ComposeAdapters.padding with 16 as its first
 * value. The message decides whether the body can be skipped, and a Restart lambda re-runs the
 * composable with the same message and the force bit set.
 */
package app.ui.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.Typography;




import app.theme.FontFamilies;
import app.theme.ThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.compose.ComposeAdapters;



public final class ErrorText {

    public static final void ErrorText(final String errorText, Composer composer, final int changed) {
        int dirty;
        // A null message fails here, before any restart group is opened.
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        Composer internalComposer = composer.startRestartGroup(2126733641);
        // Slot 0 holds the message's state; when the caller left it uncertain the composer
        // compares the string, giving 4 for changed and 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = changed | (internalComposer.changed(errorText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Example: an unchanged message gives dirty 2, 2 & 11 = 2, so the body is skipped if the
        // composer is skipping; a changed one gives 4 & 11 = 0 and the text is emitted again.
        if ((dirty & 11) != 2 || !internalComposer.getSkipping()) {
            androidx.compose.material.Typography typography = (androidx.compose.material.Typography) internalComposer.consume(androidx.compose.material.TypographyKt.getLocalTypography());
            Intrinsics.checkNotNullParameter(typography, "<this>");
            // The style is rebuilt on each run of the body, so it always picks up the error colour
            // that ThemeKt.colors() returns at that moment.
            internalComposer.startReplaceableGroup(-2146758390);
            FontFamily fontFamily = FontFamilies.robotoCondensed;
            FontWeight fontWeight = FontWeight.Companion.getLight();
            float fontSize = 14f;
            long color = ThemeKt.colors().errorColor();
            TextStyle errorStyle = ComposeAdapters.textStyle(color, fontSize, fontWeight, fontFamily, Float.NaN);
            internalComposer.endReplaceableGroup();
            // dirty & 0xe passes the message's state straight into Text's first slot, since the
            // same string is handed on; 0x30 is 6 in slot 1, marking the padding modifier static,
            // and the style's slot stays 0, so Text compares it.
            ComposeAdapters.Text(errorText, ComposeAdapters.padding(Modifier.Companion, 16, 0.0f, 0.0f, 0.0f), 0, errorStyle, internalComposer, dirty & 0xe | 0x30);
        } else {
            internalComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = internalComposer.endRestartGroup();
        // No restart lambda is registered when endRestartGroup has no scope to update.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Restart(errorText, changed));
        }
    }

    private static final class Restart extends Lambda implements Function2 {
        private final int changed;
        private final String errorText;

        Restart(String errorText, int changed) {
            super(2);
            this.errorText = errorText;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            // OR-ing 1 sets the force bit, so dirty & 11 cannot equal 2 and the text is emitted
            // again on restart.
            ErrorText(this.errorText, composer, this.changed | 1);
            return Unit.INSTANCE;
        }
    }
}
