package app.ui.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import a0.s_2;

import d0.g_2;
import d0.t1_2;

import o0.h_2;

import theme.Palette;

import v.y0_2;

import y.c1_2;

public final class DividerLine {
    /**
     * The fixed 24 and 10 go through y0_2.n and c1_2.C1 before the caller's modifier is appended
     * with Z, so the caller's modifier comes last. The colour is always
     * Palette.DEFAULT.dividerColor().
     */
    public static final void DividerLine(h_2 modifier, g_2 composer, int changed) {
        int dirty;

        Intrinsics.checkNotNullParameter(modifier, "modifier");
        g_2 internalComposer = composer.x(-1080304054);
        if ((changed & 14) == 0) {
            dirty = changed | (internalComposer.K(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipping needs (dirty & 11) == 2, meaning slot value 2 and bit 0 clear. A slot of 4
        // gives 0 and draws again. Restart's changed | 1 gives 3, so a replay always draws.
        if ((dirty & 11) != 2 || !internalComposer.B()) {
            s_2.a(c1_2.C1(y0_2.n(h_2.a_2.u, 24), 10).Z(modifier), Palette.DEFAULT.dividerColor(), 2, 0.0f,
                    internalComposer, 384, 8);
        } else {
            internalComposer.e();
        }
        t1_2 endRestartGroup = internalComposer.L();
        if (endRestartGroup != null) {
            endRestartGroup.a(new Restart(modifier, changed));
        }
    }

    private static final class Restart extends Lambda implements Function2 {
        private final int changed;
        private final h_2 modifier;

        Restart(h_2 modifier, int changed) {
            super(2);
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            g_2 composer = (g_2) first;
            ((Number) second).intValue();
            DividerLine(this.modifier, composer, this.changed | 1);
            return Unit.INSTANCE;
        }
    }
}
