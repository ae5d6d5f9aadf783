package app.ui.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import a0.j4_2;
import a0.n4_2;
import a0.o4_2;

import d0.g_2;
import d0.t1_2;

import o0.h_2;

import p1.w_2;

import theme.Fonts;
import theme.ThemeColors;

import u1.t_2;

import y.c1_2;

public final class ErrorText {

    /**
     * errorText must be non-null. The style uses size 14, weight t_2.A, Fonts.family and
     * ThemeColors.current().errorColor(), and is rebuilt on each pass.
     */
    public static final void ErrorText(final String errorText, g_2 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        g_2 internalComposer = composer.x(2126733641);
        if ((changed & 14) == 0) {
            dirty = changed | (internalComposer.K(errorText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same skip rule as DividerLine: only slot value 2 with bit 0 clear skips.
        if ((dirty & 11) != 2 || !internalComposer.B()) {
            n4_2 typography = (n4_2) internalComposer.P(o4_2.a_5);
            Intrinsics.checkNotNullParameter(typography, "<this>");
            internalComposer.f(-2146758390);
            u1.o_2 fontFamily = Fonts.family;
            t_2 fontWeight = t_2.A;
            long fontSize = g8.a_2.N(14);
            long color = ThemeColors.current().errorColor();
            w_2 errorStyle = new w_2(color, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0L, 262104);
            internalComposer.F();
            // The first word forwards errorText's slot as is and fixes the second slot at 0x30.
            j4_2.b(errorText, c1_2.F1(h_2.a_2.u, 16, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, errorStyle, internalComposer, dirty & 0xe | 0x30, 0, 32764);
        } else {
            internalComposer.e();
        }
        t1_2 endRestartGroup = internalComposer.L();
        if (endRestartGroup != null) {
            endRestartGroup.a(new Restart(errorText, changed));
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
            g_2 composer = (g_2) first;
            ((Number) second).intValue();
            ErrorText(this.errorText, composer, this.changed | 1);
            return Unit.INSTANCE;
        }
    }
}
