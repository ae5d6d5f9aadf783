/*
 * Builds, once at class initialization, the condensed Roboto font family that every style in
 * TypographyKt uses.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;
import com.dradanex.kds.R;

import app.ui.compose.ComposeAdapters;

import java.util.Arrays;
import java.util.List;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

public final class FontFamilies {
    public static final FontFamily robotoCondensed;

    static {
        Font[] fonts = new Font[5];
        FontWeight.Companion weightCompanion = FontWeight.Companion;
        // The third argument is 1 for the two italic resources and 0 for the upright ones. Regular
        // and italic share normal weight, bold and bold italic share bold weight, and light exists
        // only upright.
        fonts[0] = ComposeAdapters.font(R.font.roboto_condensed_light, weightCompanion.getLight(), 0);
        fonts[1] = ComposeAdapters.font(R.font.roboto_condensed_italic, weightCompanion.getNormal(), 1);
        fonts[2] = ComposeAdapters.font(R.font.roboto_condensed_regular, weightCompanion.getNormal(), 0);
        fonts[3] = ComposeAdapters.font(R.font.roboto_condensed_bold, weightCompanion.getBold(), 0);
        fonts[4] = ComposeAdapters.font(R.font.roboto_condensed_bold_italic, weightCompanion.getBold(), 1);
        // Arrays.asList gives a fixed-size list backed by the array.
        List<Font> asList = Arrays.asList(fonts);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
        robotoCondensed = FontFamilyKt.FontFamily(asList);
    }
}
