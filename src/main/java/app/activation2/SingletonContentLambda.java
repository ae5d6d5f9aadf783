package app.activation2;

import d0.g_2;
import d0.o_2;
import d0.o_2$b;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SingletonContentLambda extends Lambda implements Function2 {
    public static final SingletonContentLambda INSTANCE = new SingletonContentLambda();

    public SingletonContentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g_2 composer = (g_2) composerArg;
        // Emits nothing in either branch. composer.e() runs only when the changed bits masked by
        // 11 equal 2 and composer.B() is true.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
            o_2$b traceInfo = o_2.a_5;
        } else {
            composer.e();
        }
        return Unit.INSTANCE;
    }
}
