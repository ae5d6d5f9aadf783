package app.activation2;

import kotlin.jvm.functions.Function0;
import java.util.List;

import kotlin.Unit;

import r0.u_2;

import kotlin.jvm.internal.Lambda;

/**
 * Requests focus on the field before index. The index is clamped at 0, so on the first field it
 * requests that field's own focus again.
 */
public final class RequestPreviousFocusAction extends Lambda implements Function0 {
    public final int $index;
    public final List<u_2> $requesters;

    public RequestPreviousFocusAction(int i, List<u_2> list) {
        super(0);
        this.$index = i;
        this.$requesters = list;
    }

    @Override
    public final Object invoke() {
        int previousIndex = this.$index - 1;
        if (previousIndex < 0) {
            previousIndex = 0;
        }
        this.$requesters.get(previousIndex).a();
        return Unit.INSTANCE;
    }
}
