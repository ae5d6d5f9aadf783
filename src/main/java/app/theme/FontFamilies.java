package app.theme;

import kotlin.jvm.internal.Intrinsics;
import com.dradanex.kds.R;

import b8.e_2;

import java.util.Arrays;
import java.util.List;

import u1.j_2;
import u1.o_2;
import u1.t_2;

public final class FontFamilies {
    /**
     * Every text style in TypographyKt uses this family.
     */
    public static final o_2 robotoCondensed;

    static {
        j_2[] fonts = new j_2[5];
        t_2.a_2 weightCompanion = t_2.v;
        // The third argument is 1 for the italic files and 0 for the upright ones. New entries
        // must keep that pairing.
        fonts[0] = e_2.m(R.font.roboto_condensed_light, t_2.A, 0, 12);
        fonts[1] = e_2.m(R.font.roboto_condensed_italic, t_2.B, 1, 8);
        fonts[2] = e_2.m(R.font.roboto_condensed_regular, t_2.B, 0, 12);
        fonts[3] = e_2.m(R.font.roboto_condensed_bold, t_2.D, 0, 8);
        fonts[4] = e_2.m(R.font.roboto_condensed_bold_italic, t_2.D, 1, 8);
        List<j_2> asList = Arrays.asList(fonts);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
        robotoCondensed = new o_2(asList);
    }
}
