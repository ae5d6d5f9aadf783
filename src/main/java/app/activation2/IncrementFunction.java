/*
 * Function reference to Int.inc: returns its numeric argument as an int plus one, so
 * generateSequence(0, it) yields 0, 1, 2 and so on.
 */
package app.activation2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IncrementFunction extends FunctionReferenceImpl implements Function1 {
    public static final IncrementFunction INSTANCE = new IncrementFunction();

    public IncrementFunction() {
        super(1, int.class, "inc", "inc()I", 0);
    }

    @Override
    public final Object invoke(Object num) {
        return ((Number) num).intValue() + 1;
    }
}
