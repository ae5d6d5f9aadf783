/*
 * Zero-argument function that creates the colour palette; ThemeKt wraps its single instance in a
 * lazy holder, so there it runs at most once.
 */
package app.theme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.palette.AlternateColorPalette;
import app.palette.DefaultColorPalette;

import kotlin.jvm.internal.Lambda;

public final class ColorsProvider extends Lambda implements Function0 {
    public static final ColorsProvider INSTANCE = new ColorsProvider();

    public ColorsProvider() {
        super(0);
    }

    // The alternate palette is used only when both names are equal.
    @Override
    public final Object invoke() {
        // The two literals differ, so each call returns a new DefaultColorPalette.
        if (Intrinsics.areEqual("examplevendor", "examplepartner")) {
            return new AlternateColorPalette();
        }
        return new DefaultColorPalette();
    }
}
