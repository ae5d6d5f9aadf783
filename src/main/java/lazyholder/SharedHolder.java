package lazyholder;

import b8.e_2;

import jf.Lazy;

import sg.x_2;

import vf.Function0;

import wf.Lambda;

public final class SharedHolder {

    public static final SharedHolder instance = new SharedHolder();
    public static final Lazy lazyValue = (Lazy) e_2.H0(Factory.instance);

    /**
     * Zero-argument function handed to e_2.H0. Each invoke builds a new x_2 and returns its b().
     */
    public static final class Factory extends Lambda implements Function0 {

        public static final Factory instance = new Factory();

        public Factory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (new x_2()).b();
        }
    }
}
