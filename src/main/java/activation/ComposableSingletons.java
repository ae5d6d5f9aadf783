/*
 * Holds one shared ComposableLambda for each button or hint content object, so callers reuse the
 * same instance instead of building a new lambda.
 */
package activation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each wrapper gets a fixed integer key and has tracking turned off by the false argument. The
     * content singleton passed last is what runs when the lambda is invoked.
     */
    public static ComposableLambda outlinedSupportLambda = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(1258677377, false, SupportButtonContent.INSTANCE);
    public static ComposableLambda passwordHintLambda = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(977934701, false, PasswordHintContent.INSTANCE);
    public static ComposableLambda loginButtonLambda = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(-346753350, false, LoginButtonContent.INSTANCE);
    public static ComposableLambda doneButtonLambda = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(2117261137, false, StationDoneButtonContent.INSTANCE);
    public static ComposableLambda setupKitchenLambda = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(450927517, false, SetupKitchenButtonContent.INSTANCE);
    public static ComposableLambda troubleshootLambda = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(-187635730, false, TroubleshootButtonContent.INSTANCE);

}
