package app.theme;

import app.palette.ColorPalette;

/**
 * Forwards every colour to the palette from ThemeKt.colors(). Each method added to ColorPalette
 * needs a matching forward here.
 */
public final class DelegatingColors implements ColorPalette {
    public static final DelegatingColors INSTANCE = new DelegatingColors();
    /**
     * This is resolved once, when INSTANCE is built, and that first access loads ThemeKt. The
     * palette is never looked up again, so every call below reads that first palette.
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
        return this.delegate.bodyTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long d() {
        return this.delegate.d();
    }

    @Override // app.palette.ColorPalette
    public final long e() {
        return this.delegate.e();
    }

    @Override
    public final long f() {
        return this.delegate.f();
    }

    @Override
    public final long g() {
        return this.delegate.g();
    }

    @Override
    public final long h() {
        return this.delegate.h();
    }

    @Override
    public final long i() {
        return this.delegate.i();
    }

    @Override // app.palette.ColorPalette
    public final long j() {
        return this.delegate.j();
    }

    @Override
    public final long k() {
        return this.delegate.k();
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
    public final long o() {
        return this.delegate.o();
    }

    @Override
    public final long labelTextColor() {
        return this.delegate.labelTextColor();
    }

    @Override
    public final long q() {
        return this.delegate.q();
    }

    @Override
    public final long r() {
        return this.delegate.r();
    }

    @Override
    public final long subtitleTextColor() {
        return this.delegate.subtitleTextColor();
    }

    @Override
    public final long t() {
        return this.delegate.t();
    }

    @Override
    public final long u() {
        return this.delegate.u();
    }

    @Override // app.palette.ColorPalette
    public final long primary() {
        return this.delegate.primary();
    }

    @Override
    public final long w() {
        return this.delegate.w();
    }
}
