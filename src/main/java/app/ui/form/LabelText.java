/*
 * Renders the string resource whose id is label as text, in a style that, when flagged in
 * defaultsFlags, defaults to robotoCondensed, normal weight, size 16 and an unspecified colour.
 * Defaults are resolved between startDefaults and endDefaults before the Text call. A restart
 * re-enters with the force bit set, and because Restart holds the style already resolved, the
 * defaults block is skipped and that style is reused rather than rebuilt.
 */
package app.ui.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.Typography;



import app.theme.FontFamilies;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.compose.ComposeAdapters;


public final class LabelText {
    public static final void LabelText(final int label, TextStyle textStyle, Composer composer, final int changed, final int defaultsFlags) {
        int dirty;
        Composer internalComposer = composer.startRestartGroup(-734344669);
        // Bit 1 of defaultsFlags marks label as defaulted, so its slot is set to 6, static,
        // without a comparison.
        if ((defaultsFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (internalComposer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // textStyle sits in slot 1 (mask 112 = 0x70); when flagged as defaulted it is marked
            // 16, unchanged, because its value is produced in the defaults block, otherwise the
            // composer compares it, giving 32 for changed and 16 for unchanged.
            dirty |= (defaultsFlags & 2) == 0 && internalComposer.changed(textStyle) ? 32 : 16;
        }
        // 91 is 0x5b: bit 0 plus the low and high bits of slots 0 and 1, and 18 is 2 | 16, both
        // unchanged. Example: a new label sets 4 in slot 0, so dirty & 91 loses the 2 and the body
        // runs.
        if ((dirty & 91) != 18 || !internalComposer.getSkipping()) {
            internalComposer.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the defaults group is skipped and
            // textStyle keeps the value Restart captured.
            if ((changed & 1) != 0 && !internalComposer.getDefaultsInvalid()) {
                internalComposer.skipToGroupEnd();
                if ((defaultsFlags & 2) != 0) {
                    // -113 is ~112, so this clears textStyle's slot to 0, uncertain, making Text
                    // compare the style instead of trusting a flag computed before defaulting.
                    dirty &= -113;
                }
            } else {
                if ((defaultsFlags & 2) != 0) {
                    androidx.compose.material.Typography typography = (androidx.compose.material.Typography) internalComposer.consume(androidx.compose.material.TypographyKt.getLocalTypography());
                    Intrinsics.checkNotNullParameter(typography, "<this>");
                    internalComposer.startReplaceableGroup(-2145169910);
                    FontFamily fontFamily = FontFamilies.robotoCondensed;
                    FontWeight fontWeight = FontWeight.Companion.getNormal();
                    float fontSize = 16f;
                    // This default style is built only on a first composition or when the composer
                    // reports defaults invalid.
                    textStyle = ComposeAdapters.textStyle(ComposeAdapters.colorUnspecified(), fontSize, fontWeight, fontFamily, Float.NaN);
                    internalComposer.endReplaceableGroup();
                    // Cleared for the same reason as on the skipped path: the flag set earlier
                    // described the argument, not the style just built.
                    dirty &= -113;
                }
            }
            internalComposer.endDefaults();

            // textStyle's slot 0x70 << 6 lands at 0x1c00, slot 4, which is textStyle's place in
            // ComposeAdapters.Text. label's slot is not forwarded, since the text comes from
            // stringResource.
            ComposeAdapters.Text(StringResources_androidKt.stringResource(label, internalComposer, 0), Modifier.Companion, 0, textStyle, internalComposer, dirty << 6 & 0x1c00);
        } else {
            internalComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = internalComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // textStyle here is the resolved value, which is what lets the next restart skip the
            // defaults block.
            endRestartGroup.updateScope(new Restart(label, textStyle, changed, defaultsFlags));
        }
    }

    private static final class Restart extends Lambda implements Function2 {
        private final int changed;
        private final int defaultsFlags;
        private final int label;
        private final TextStyle textStyle;

        Restart(int label, TextStyle textStyle, int changed, int defaultsFlags) {
            super(2);
            this.label = label;
            this.textStyle = textStyle;
            this.changed = changed;
            this.defaultsFlags = defaultsFlags;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            // OR-ing 1 sets the force bit, so the body runs and the stored style is kept as it is.
            LabelText(this.label, this.textStyle, composer, this.changed | 1, this.defaultsFlags);
            return Unit.INSTANCE;
        }
    }
}
