package app.theme;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import a0.g_2;
import a0.h_2;
import a0.u1_2;

import app.palette.ColorPalette;

import d0.o_2;
import d0.o_2$b;
import d0.t1_2;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ThemeKt {
    public static final Lazy colorsProvider = (Lazy) LazyKt.lazy(ColorsProvider.INSTANCE);
    /**
     * Java initialises statics in declaration order, so colorsProvider must stay above this line.
     * The palette colours are read once, here.
     */
    public static final g_2 textStyle = h_2.c(colors().primary(), colors().primaryVariant(), colors().secondary(), 4088);

    public static final void AppTheme( final Function2<? super d0.g_2, ? super Integer, Unit> content, d0.g_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        d0.g_2 restarted = composer.x(-1223357026);
        int dirty = changed;
        // If the caller's flags leave content's state open (bits 1–3 clear), it is compared here:
        // 4 if it changed, 2 if not.
        if ((changed & 14) == 0) {
            dirty |= restarted.K(content) ? 4 : 2;
        }
        // The body is skipped only when content is known to be unchanged and the composer permits
        // skipping.
        if (((dirty & 11) ^ 2) != 0 || !restarted.B()) {
            o_2$b localRipple = o_2.a_5;
            // content's state bits move from the first slot to the fourth. For example, 4 << 9 =
            // 2048, which lies inside mask 7168 (14 << 9).
            u1_2.a(textStyle, TypographyKt.typography, Shapes.shapes, content, restarted, ((dirty << 9) & 7168) | 438, 0);
        } else {
            restarted.e();
        }
        t1_2 scope = restarted.L();
        if (scope != null) {
            // Recomposes this theme with the same content when the scope is invalidated.
            final class AppThemeContent extends Lambda implements Function2 {

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    d0.g_2 nextComposer = (d0.g_2) obj;
                    ((Number) obj2).intValue();
                    ThemeKt.AppTheme(content, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                AppThemeContent() {
                    super(2);
                }
            }

            scope.a(new AppThemeContent());
        }
    }

    public static final ColorPalette colors() {
        // The cast holds because both branches of ColorsProvider return a ColorPalette.
        return (ColorPalette) colorsProvider.getValue();
    }
}
