/*
 * Adapts a no-argument action into a one-argument keyboard action callback: invoke checks that its
 * argument is a non-null KeyboardActionScope, runs the wrapped action and returns Unit.
 */
package app.activation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.text.KeyboardActionScope;


public final class ActionWrapper extends Lambda implements Function1 {
    public final Function0<Unit> $action;

    public ActionWrapper(Function0<Unit> action) {
        super(1);
        this.$action = action;
    }

    @Override
    public final Object invoke(Object scope) {
        // The cast throws ClassCastException for any other argument type; the scope is not used
        // after this check.
        Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$$receiver");
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
