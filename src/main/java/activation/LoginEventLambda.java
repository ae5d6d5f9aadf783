/*
 * Wraps onEvent as a no-argument callback that sends ActivationAction.Submit and returns Unit each
 * time it runs, with super(0) setting that zero arity.
 */
package activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.activation.ActivationAction;

public final class LoginEventLambda extends Lambda implements Function0 {
    public final Function1<ActivationAction, Unit> onEvent;

    @Override
    public final Object invoke() {
        onEvent.invoke(ActivationAction.Submit.INSTANCE);
        return Unit.INSTANCE;
    }

    public LoginEventLambda(Function1<? super ActivationAction, Unit> onEvent) {
        super(0);
        this.onEvent = (Function1<ActivationAction, Unit>) onEvent;
    }
}
