package app.theme;

import a0.q2_2;

public final class Shapes {
    public static final q2_2 shapes;

    static {
        float size = 4f;
        // The first two shapes share size 4, and the third uses 0.
        shapes = new q2_2(x.f_2.a(size), x.f_2.a(size), x.f_2.a((int) 0));
    }
}
