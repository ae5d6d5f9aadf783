/*
 * Forwards every ColorPalette accessor to one palette, read from ThemeKt.colors() when this class
 * initializes, so code holding INSTANCE sees the same colours as the theme. No method transforms
 * or caches a value; each returns the delegate's result unchanged.
 */
package app.theme;

import app.palette.ColorPalette;

public final class DelegatingColors implements ColorPalette {
    public static final DelegatingColors INSTANCE = new DelegatingColors();
    /**
     * Set once at class initialization. Because ThemeKt keeps the palette in a lazy holder, this
     * is the same object that later ThemeKt.colors() calls return. First touching this class also
     * initializes ThemeKt, which creates the palette if nothing has yet.
     */
    public final ColorPalette delegate = ThemeKt.colors();

    @Override
    public final long primaryVariant() {
        return this.delegate.primaryVariant();
    }

    @Override
    public final long titleTextColor() {
        return this.delegate.titleTextColor();
    }

    @Override
    public final long bodyTextColor() {
        // TypographyKt reads bodyTextColor, largeTextColor, smallTextColor, labelTextColor,
        // subtitleTextColor and titleTextColor from the same palette through ThemeKt.colors(), so
        // those styles and these accessors agree.
        return this.delegate.bodyTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long textColor() {
        return this.delegate.textColor();
    }

    @Override // app.palette.ColorPalette
    public final long accentColor() {
        return this.delegate.accentColor();
    }

    @Override
    public final long dividerColor() {
        return this.delegate.dividerColor();
    }

    @Override
    public final long errorColor() {
        return this.delegate.errorColor();
    }

    @Override
    public final long backgroundColor() {
        return this.delegate.backgroundColor();
    }

    @Override
    public final long surfaceColor() {
        return this.delegate.surfaceColor();
    }

    @Override // app.palette.ColorPalette
    public final long buttonBackgroundColor() {
        return this.delegate.buttonBackgroundColor();
    }

    @Override
    public final long buttonTextColor() {
        return this.delegate.buttonTextColor();
    }

    @Override
    public final long secondary() {
        return this.delegate.secondary();
    }

    @Override
    public final long smallTextColor() {
        return this.delegate.smallTextColor();
    }

    @Override
    public final long largeTextColor() {
        return this.delegate.largeTextColor();
    }

    @Override
    public final long messageTextColor() {
        return this.delegate.messageTextColor();
    }

    @Override
    public final long labelTextColor() {
        return this.delegate.labelTextColor();
    }

    @Override
    public final long hintTextColor() {
        return this.delegate.hintTextColor();
    }

    @Override
    public final long borderColor() {
        return this.delegate.borderColor();
    }

    @Override
    public final long subtitleTextColor() {
        return this.delegate.subtitleTextColor();
    }

    @Override
    public final long successColor() {
        return this.delegate.successColor();
    }

    @Override
    public final long warningColor() {
        return this.delegate.warningColor();
    }

    @Override // app.palette.ColorPalette
    public final long primary() {
        // primary, primaryVariant and secondary also feed the Material colours in ThemeKt, so
        // values read here match the ones MaterialTheme uses.
        return this.delegate.primary();
    }

    @Override
    public final long disabledTextColor() {
        return this.delegate.disabledTextColor();
    }
}
