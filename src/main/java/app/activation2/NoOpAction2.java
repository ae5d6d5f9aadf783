package app.activation2;

import jf.m_2;

import wf.i_2;

/**
 * Default onNext for CodeDigitField; it does nothing.
 */
public final class NoOpAction2 extends i_2 implements vf.a_2 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return m_2.a;
    }
}
