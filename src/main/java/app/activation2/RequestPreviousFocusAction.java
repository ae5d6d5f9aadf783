/*
 * Moves focus back one code field by requesting focus on the previous FocusRequester, clamping at
 * the first field.
 */
package app.activation2;

import kotlin.jvm.functions.Function0;
import java.util.List;

import kotlin.Unit;


import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.focus.FocusRequester;

public final class RequestPreviousFocusAction extends Lambda implements Function0 {
    public final int $index;
    public final List<FocusRequester> $requesters;

    public RequestPreviousFocusAction(int i, List<FocusRequester> list) {
        super(0);
        this.$index = i;
        this.$requesters = list;
    }

    @Override
    public final Object invoke() {
        int previousIndex = this.$index - 1;
        // Index 0 gives -1, which is clamped to 0, so the first field requests focus on itself;
        // index 2 focuses index 1.
        if (previousIndex < 0) {
            previousIndex = 0;
        }
        this.$requesters.get(previousIndex).requestFocus();
        return Unit.INSTANCE;
    }
}
