/*
 * Answers every ColorPalette getter with a fixed opaque colour. Each method builds the packed
 * Compose value from an ARGB int literal through ColorKt.Color on every call and keeps no state,
 * so two calls return equal longs. Several roles share one literal rather than calling each other,
 * so changing one getter leaves its twins as they were.
 */
package app.palette;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The palette in use: blue primary on white.
 */
public final class DefaultColorPalette implements ColorPalette {
    @Override
    public long primary() {
        return ColorKt.Color(0xFF1E88E5);
    }

    @Override
    public long primaryVariant() {
        return ColorKt.Color(0xFF1565C0);
    }

    @Override
    public long secondary() {
        return ColorKt.Color(0xFF43A047);
    }

    @Override
    public long titleTextColor() {
        return ColorKt.Color(0xFF212121);
    }

    @Override
    public long subtitleTextColor() {
        return ColorKt.Color(0xFF757575);
    }

    @Override
    public long bodyTextColor() {
        return ColorKt.Color(0xFF424242);
    }

    @Override
    public long labelTextColor() {
        return ColorKt.Color(0xFF616161);
    }

    @Override
    public long largeTextColor() {
        // Same literal as titleTextColor and textColor, written out again, so each of the three
        // can be changed alone.
        return ColorKt.Color(0xFF212121);
    }

    @Override
    public long smallTextColor() {
        return ColorKt.Color(0xFF757575);
    }

    @Override
    public long textColor() {
        return ColorKt.Color(0xFF212121);
    }

    @Override
    public long messageTextColor() {
        return ColorKt.Color(0xFF424242);
    }

    @Override
    public long hintTextColor() {
        return ColorKt.Color(0xFF9E9E9E);
    }

    @Override
    public long disabledTextColor() {
        return ColorKt.Color(0xFFBDBDBD);
    }

    @Override
    public long accentColor() {
        // Same value as errorColor, so field errors and error messages match until one of the two
        // literals is changed.
        return ColorKt.Color(0xFFD32F2F);
    }

    @Override
    public long errorColor() {
        return ColorKt.Color(0xFFD32F2F);
    }

    @Override
    public long successColor() {
        return ColorKt.Color(0xFF2E7D32);
    }

    @Override
    public long warningColor() {
        return ColorKt.Color(0xFFF9A825);
    }

    @Override
    public long dividerColor() {
        return ColorKt.Color(0xFFBDBDBD);
    }

    @Override
    public long borderColor() {
        return ColorKt.Color(0xFFBDBDBD);
    }

    @Override
    public long backgroundColor() {
        return ColorKt.Color(0xFFFFFFFF);
    }

    @Override
    public long surfaceColor() {
        return ColorKt.Color(0xFFFFFFFF);
    }

    @Override
    public long buttonBackgroundColor() {
        // Repeats the primary() literal instead of calling primary(), so a new primary colour does
        // not reach filled buttons by itself.
        return ColorKt.Color(0xFF1E88E5);
    }

    @Override
    public long buttonTextColor() {
        return ColorKt.Color(0xFFFFFFFF);
    }
}
