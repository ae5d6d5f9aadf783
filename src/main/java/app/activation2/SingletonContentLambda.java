/*
 * Composable content that emits no UI. When Compose reports no change and allows skipping, it
 * skips its group; otherwise it runs and still draws nothing.
 */
package app.activation2;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class SingletonContentLambda extends Lambda implements Function2 {
    /**
     * A single shared instance, which ComposableSingletons wraps.
     */
    public static final SingletonContentLambda INSTANCE = new SingletonContentLambda();

    public SingletonContentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
