/*
 * Moves focus forward after a code field is filled. For any index before the last it requests
 * focus on the next field's FocusRequester. From the last field it releases that field's focus and
 * asks the FocusManager to move focus with direction code 6.
 */
package app.activation2;

import app.ui.compose.ComposeAdapters;
import kotlin.jvm.functions.Function0;
import java.util.List;

import kotlin.Unit;


import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;

public final class FocusNextAction extends Lambda implements Function0 {
    public final FocusManager $focusManager;
    public final int $index;
    public final List<Integer> $keys;
    public final List<FocusRequester> $requesters;

    public FocusNextAction(int i, List<Integer> list, List<FocusRequester> list2, FocusManager focusManager) {
        super(0);
        this.$index = i;
        this.$keys = list;
        this.$requesters = list2;
        this.$focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        // With four keys, index 2 gives 3 and focuses the fourth field; index 3 gives 4, which is
        // not below the size, so the last branch runs.
        int nextIndex = this.$index + 1;
        if (nextIndex >= this.$keys.size()) {
            FocusRequester lastRequester = this.$requesters.get(CollectionsKt.getLastIndex(this.$keys));
            // A captured focus on the last field is freed (Captured becomes Active); freeFocus throws
            // IllegalStateException when the requester is not attached to a field.
            lastRequester.freeFocus();
            ComposeAdapters.moveFocus(this.$focusManager, 6);
        } else {
            this.$requesters.get(nextIndex).requestFocus();
        }
        return Unit.INSTANCE;
    }
}
