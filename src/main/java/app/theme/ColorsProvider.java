package app.theme;

import app.palette.AlternateColorPalette;
import app.palette.DefaultColorPalette;

import wf.i_2;

/**
 * Supplies the palette that ThemeKt exposes through colors(). Each invoke builds a new palette
 * object.
 */
public final class ColorsProvider extends i_2 implements vf.a_2 {
    public static final ColorsProvider INSTANCE = new ColorsProvider();

    public ColorsProvider() {
        super(0);
    }

    // The alternate palette is used only when both names are equal.
    @Override
    public final Object invoke() {
        if (b8.e_2.G("examplevendor", "examplepartner")) {
            return new AlternateColorPalette();
        }
        return new DefaultColorPalette();
    }
}
