package app.activation2;

import jf.m_2;

import wf.i_2;

/**
 * Default onEnter for CodeDigitField; it does nothing.
 */
public final class NoOpAction3 extends i_2 implements vf.a_2 {
    public static final NoOpAction3 INSTANCE = new NoOpAction3();

    public NoOpAction3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return m_2.a;
    }
}
