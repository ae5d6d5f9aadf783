package app.activation2;

import jf.m_2;

import wf.i_2;

/**
 * Default onDone for CodeDigitField; it does nothing.
 */
public final class NoOpAction extends i_2 implements vf.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return m_2.a;
    }
}
