/*
 * Owns the palette and the Compose theme built on it. colors() returns the palette from a lazy
 * holder, and textStyle turns three of its colours into Material light colours at class
 * initialization. AppTheme wraps content in MaterialTheme with those colours,
 * TypographyKt.typography and Shapes.shapes.
 */
package app.theme;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.palette.ColorPalette;

import app.ui.compose.ComposeAdapters;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ThemeKt {
    /**
     * The default lazy mode is synchronized, so ColorsProvider runs once and all callers share one
     * palette.
     */
    public static final Lazy colorsProvider = (Lazy) LazyKt.lazy(ColorsProvider.INSTANCE);
    public static final Colors textStyle = ComposeAdapters.lightColors(colors().primary(), colors().primaryVariant(), colors().secondary());

    public static final void AppTheme( final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restarted = composer.startRestartGroup(-1223357026);
        int dirty = changed;
        // Bits 1–3 describe content, and 0 there means unknown, so the composer compares content
        // and records 4 if it changed or 2 if it is the same.
        if ((changed & 14) == 0) {
            dirty |= restarted.changed(content) ? 4 : 2;
        }
        // Example: dirty 2 gives 0 and skips when the composer allows it, while dirty 4 gives 2
        // and recomposes.
        if (((dirty & 11) ^ 2) != 0 || !restarted.getSkipping()) {
            // 438 marks colours, typography and shapes static, and the shift moves the content
            // bits from 1–3 to 10–12, the slot of the fourth argument.
            MaterialThemeKt.MaterialTheme(textStyle, TypographyKt.typography, Shapes.shapes, content, restarted, ((dirty << 9) & 7168) | 438);
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Recomposes this theme with the same content when the scope is invalidated.
            final class AppThemeContent extends Lambda implements Function2 {

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Setting bit 0 keeps (dirty & 11) ^ 2 nonzero, so the restarted call never
                    // skips.
                    ThemeKt.AppTheme(content, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                AppThemeContent() {
                    super(2);
                }
            }

            scope.updateScope(new AppThemeContent());
        }
    }

    public static final ColorPalette colors() {
        return (ColorPalette) colorsProvider.getValue();
    }
}
