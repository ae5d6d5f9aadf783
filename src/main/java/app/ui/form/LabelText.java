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

import p1.w_2;

import theme.Fonts;

import u1.t_2;

public final class LabelText {
    /**
     * label is an int turned into text by b8.e_2.i1. When bit 2 of defaultsFlags is set, textStyle
     * defaults to size 16, weight t_2.B and Fonts.family, with colour 0L.
     */
    public static final void LabelText(final int label, w_2 textStyle, g_2 composer, final int changed, final int defaultsFlags) {
        int dirty;
        g_2 internalComposer = composer.x(-734344669);
        if ((defaultsFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (internalComposer.l(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // textStyle's default is built here, so when defaulted its slot is always 16, never 48.
        if ((changed & 112) == 0) {
            dirty |= (defaultsFlags & 2) == 0 && internalComposer.K(textStyle) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !internalComposer.B()) {
            internalComposer.w();
            if ((changed & 1) != 0 && !internalComposer.s()) {
                internalComposer.e();
                if ((defaultsFlags & 2) != 0) {
                    // -113 is ~0x70, clearing textStyle's slot for a style this method built. The
                    // default branch below does the same.
                    dirty &= -113;
                }
            } else {
                if ((defaultsFlags & 2) != 0) {
                    n4_2 typography = (n4_2) internalComposer.P(o4_2.a_5);
                    Intrinsics.checkNotNullParameter(typography, "<this>");
                    internalComposer.f(-2145169910);
                    u1.o_2 fontFamily = Fonts.family;
                    t_2 fontWeight = t_2.B;
                    long fontSize = g8.a_2.N(16);
                    textStyle = new w_2(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0L, 262105);
                    internalComposer.F();
                    dirty &= -113;
                }
            }
            internalComposer.I();

            // textStyle's slot 0x70 << 12 lands at 0x70000, slot 5 of the second word, which is
            // textStyle's place in j4_2.b. label's slot is not forwarded, since the text comes
            // from i1.
            j4_2.b(b8.e_2.i1(label, internalComposer), null, 0L, 0L,
                    null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, textStyle, internalComposer, 0, dirty << 12 & 0x70000, 32766);
        } else {
            internalComposer.e();
        }
        t1_2 endRestartGroup = internalComposer.L();
        if (endRestartGroup != null) {
            endRestartGroup.a(new Restart(label, textStyle, changed, defaultsFlags));
        }
    }

    private static final class Restart extends Lambda implements Function2 {
        private final int changed;
        private final int defaultsFlags;
        private final int label;
        private final w_2 textStyle;

        Restart(int label, w_2 textStyle, int changed, int defaultsFlags) {
            super(2);
            this.label = label;
            this.textStyle = textStyle;
            this.changed = changed;
            this.defaultsFlags = defaultsFlags;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            g_2 composer = (g_2) first;
            ((Number) second).intValue();
            LabelText(this.label, this.textStyle, composer, this.changed | 1, this.defaultsFlags);
            return Unit.INSTANCE;
        }
    }
}
