/*
 * Holds one composable lambda, built once when the class loads and wrapping
 * SingletonContentLambda, so every reader of lambda1 gets the same instance.
 */
package app.activation2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static ComposableLambda lambda1 = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(-1928732786, false, SingletonContentLambda.INSTANCE);
}
