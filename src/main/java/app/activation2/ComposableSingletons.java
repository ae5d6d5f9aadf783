package app.activation2;

import b8.e_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Built once at class load and shared by every reader of lambda1.
     */
    public static k0.b_2 lambda1 = (k0.b_2) e_2.V(-1928732786, false, SingletonContentLambda.INSTANCE);
}
