/*
 * Defines the text styles, all in FontFamilies.robotoCondensed. A Typography is built once at
 * class initialization, and composable getters each build a style inside their own replaceable
 * group, ending it before they return. The static Typography reads palette colours when this class
 * loads, while the getters read ThemeKt.colors() on every call; both reach the same lazily created
 * palette.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.compose.ComposeAdapters;

public final class TypographyKt {
    public static final Typography typography;

    static {
        FontFamily fontFamily = FontFamilies.robotoCondensed;
        FontWeight.Companion weightCompanion = FontWeight.Companion;
        FontWeight normalWeight = weightCompanion.getNormal();
        float regular16Size = 16f;
        // The colour is left unspecified, unlike large20 and small16, which take palette colours.
        // The last argument is NaN here and in most getters, where getTitleStyle passes its line
        // height.
        TextStyle regular16 = ComposeAdapters.textStyle(ComposeAdapters.colorUnspecified(), regular16Size, normalWeight, fontFamily, Float.NaN);
        float large20Size = 20f;
        long large20Color = ThemeKt.colors().largeTextColor();
        TextStyle large20 = ComposeAdapters.textStyle(large20Color, large20Size, normalWeight, fontFamily, Float.NaN);
        float small16Size = 16f;
        long small16Color = ThemeKt.colors().smallTextColor();
        TextStyle small16 = ComposeAdapters.textStyle(small16Color, small16Size, normalWeight, fontFamily, Float.NaN);
        float regular22Size = 22f;
        TextStyle regular22 = ComposeAdapters.textStyle(ComposeAdapters.colorUnspecified(), regular22Size, normalWeight, fontFamily, Float.NaN);
        // Only these four styles are supplied; regular16 and small16 share size 16 and differ only
        // in colour.
        typography = new Typography(regular22, regular16, large20, small16);
    }

    public static final TextStyle getBodyStyle( Typography typography, Composer composer) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        composer.startReplaceableGroup(649935594);
        // Reuses the subtitle style's size 16, normal weight and font and swaps in bodyTextColor.
        // The nested call opens and closes its own group inside this one.
        TextStyle style = ComposeAdapters.copyColor(getSubtitleStyle(TypographyKt.typography, composer), ThemeKt.colors().bodyTextColor());
        composer.endReplaceableGroup();
        return style;
    }

    public static final TextStyle getButtonStyle(Composer composer) {
        composer.startReplaceableGroup(125490605);
        // Button text is 18, between the 16 of subtitle and body and the 22 of label and title.
        float size = 18f;
        // The colour does not come from the palette, and the bold weight matches the bold faces
        // registered in FontFamilies.
        TextStyle style = ComposeAdapters.textStyle(ColorKt.Color(0xFFFFFFFF), size, FontWeight.Companion.getBold(), FontFamilies.robotoCondensed, Float.NaN);
        composer.endReplaceableGroup();
        return style;
    }

    public static final TextStyle getLabelStyle( Typography typography, Composer composer) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        composer.startReplaceableGroup(-888486458);
        float size = 22f;
        TextStyle style = ComposeAdapters.textStyle(ThemeKt.colors().labelTextColor(), size, FontWeight.Companion.getNormal(), FontFamilies.robotoCondensed, Float.NaN);
        composer.endReplaceableGroup();
        return style;
    }

    public static final TextStyle getSubtitleStyle( Typography typography, Composer composer) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        composer.startReplaceableGroup(-1738077494);
        float size = 16f;
        TextStyle style = ComposeAdapters.textStyle(ThemeKt.colors().subtitleTextColor(), size, FontWeight.Companion.getNormal(), FontFamilies.robotoCondensed, Float.NaN);
        composer.endReplaceableGroup();
        return style;
    }

    public static final TextStyle getTitleStyle( Typography typography, Composer composer) {
        Intrinsics.checkNotNullParameter(typography, "<this>");
        composer.startReplaceableGroup(-595406020);
        float size = 22f;
        long color = ThemeKt.colors().titleTextColor();
        // The only getter with a line height: 22 text on 27 spacing, where the others pass NaN.
        float lineHeight = 27f;
        TextStyle style = ComposeAdapters.textStyle(color, size, FontWeight.Companion.getNormal(), FontFamilies.robotoCondensed, lineHeight);
        composer.endReplaceableGroup();
        return style;
    }
}
