package activation;

import common.SharedFunctions;
import k0.b_2;

/**
 * Each button's content lambda is built once at class load and the same instance is reused on
 * every composition.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static b_2 outlinedSupportLambda = (b_2) SharedFunctions.composableLambda(1258677377, false, SupportButtonContent.INSTANCE);
    public static b_2 passwordHintLambda = (b_2) SharedFunctions.composableLambda(977934701, false, PasswordHintContent.INSTANCE);
    public static b_2 loginButtonLambda = (b_2) SharedFunctions.composableLambda(-346753350, false, LoginButtonContent.INSTANCE);
    public static b_2 doneButtonLambda = (b_2) SharedFunctions.composableLambda(2117261137, false, StationDoneButtonContent.INSTANCE);
    public static b_2 setupKitchenLambda = (b_2) SharedFunctions.composableLambda(450927517, false, SetupKitchenButtonContent.INSTANCE);
    public static b_2 troubleshootLambda = (b_2) SharedFunctions.composableLambda(-187635730, false, TroubleshootButtonContent.INSTANCE);

}
