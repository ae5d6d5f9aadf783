package app.activation2;

import r0.u_2;

import wf.i_2;

/**
 * Returns a new u_2 on each call, giving one per code field.
 */
public final class FocusRequesterFactory extends i_2 implements vf.a_2 {
    public static final FocusRequesterFactory INSTANCE = new FocusRequesterFactory();

    public FocusRequesterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new u_2();
    }
}
