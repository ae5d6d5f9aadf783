package app.theme;

import kotlin.jvm.internal.Intrinsics;
import a0.n4_2;

import d0.g_2;
import d0.o_2$b;

import p1.w_2;

import t0.r_2;

import u1.o_2;
import u1.t_2;

public final class TypographyKt {
    /**
     * Built once during class loading. The colours baked into large20 and small16 come from that
     * moment, whereas the get*Style methods call colors() on each call.
     */
    public static final n4_2 typography;

    static {
        o_2 fontFamily = FontFamilies.robotoCondensed;
        t_2.a_2 weightCompanion = t_2.v;
        t_2 normalWeight = t_2.B;
        long regular16Size = g8.a_2.N(16);
        w_2 regular16 = new w_2(0L, regular16Size, normalWeight, null, fontFamily, 0L, null, null, 0L, 262105);
        long large20Size = g8.a_2.N(20);
        long large20Color = ThemeKt.colors().largeTextColor();
        w_2 large20 = new w_2(large20Color, large20Size, normalWeight, null, fontFamily, 0L, null, null, 0L, 262104);
        long small16Size = g8.a_2.N(16);
        long small16Color = ThemeKt.colors().smallTextColor();
        w_2 small16 = new w_2(small16Color, small16Size, normalWeight, null, fontFamily, 0L, null, null, 0L, 262104);
        long regular22Size = g8.a_2.N(22);
        w_2 regular22 = new w_2(0L, regular22Size, normalWeight, null, fontFamily, 0L, null, null, 0L, 262105);
        // Argument order decides which slot each style fills. Reordering them changes which text
        // gets which size.
        typography = new n4_2(regular22, regular16, large20, small16, 9599);
    }

    public static final w_2 getBodyStyle( n4_2 typography, g_2 composer) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        // Every path between this call and the matching call before returning must reach that
        // second call.
        composer.f(649935594);
        o_2$b localRipple = d0.o_2.a_5;
        // This is derived from the subtitle style with only the colour replaced, so size and font
        // follow any change there.
        w_2 style = w_2.a(getSubtitleStyle(TypographyKt.typography, composer), ThemeKt.colors().bodyTextColor(), null, 262142);
        composer.F();
        return style;
    }

    public static final w_2 getButtonStyle(g_2 composer) {
        composer.f(125490605);
        o_2$b localRipple = d0.o_2.a_5;
        long size = g8.a_2.N(18);
        r_2.a_2 colorCompanion = r_2.b;
        // The colour does not come from the palette, and weight t_2.D matches the bold faces
        // registered in FontFamilies.
        w_2 style = new w_2(r_2.c, size, t_2.D, null, FontFamilies.robotoCondensed, 0L, null, null, 0L, 262104);
        composer.F();
        return style;
    }

    public static final w_2 getLabelStyle( n4_2 typography, g_2 composer) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        composer.f(-888486458);
        o_2$b localRipple = d0.o_2.a_5;
        long size = g8.a_2.N(22);
        w_2 style = new w_2(ThemeKt.colors().labelTextColor(), size, t_2.B, null, FontFamilies.robotoCondensed, 0L, null, null, 0L, 262104);
        composer.F();
        return style;
    }

    public static final w_2 getSubtitleStyle( n4_2 typography, g_2 composer) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        composer.f(-1738077494);
        o_2$b localRipple = d0.o_2.a_5;
        long size = g8.a_2.N(16);
        w_2 style = new w_2(ThemeKt.colors().subtitleTextColor(), size, t_2.B, null, FontFamilies.robotoCondensed, 0L, null, null, 0L, 262104);
        composer.F();
        return style;
    }

    public static final w_2 getTitleStyle( n4_2 typography, g_2 composer) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        composer.f(-595406020);
        o_2$b localRipple = d0.o_2.a_5;
        long size = g8.a_2.N(22);
        long color = ThemeKt.colors().titleTextColor();
        long lineHeight = g8.a_2.N(27);
        // This is the only style here with a line height set: 27 for size 22, which leaves 5 units
        // of leading.
        w_2 style = new w_2(color, size, t_2.B, null, FontFamilies.robotoCondensed, 0L, null, null, lineHeight, 196568);
        composer.F();
        return style;
    }
}
