package app.activation2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import java.util.List;

import kotlin.Unit;

import r0.k_2;
import r0.u_2;
import r0.x_2;
import r0.z_2;

import kotlin.jvm.internal.Lambda;

/**
 * Moves focus to the field after index. On the last field it instead updates the last requester's
 * focus nodes and passes 6 to the focus manager, the same value MoveFocusAction uses for the last
 * field.
 */
public final class FocusNextAction extends Lambda implements Function0 {
    public final r0.i_2 $focusManager;
    public final int $index;
    public final List<Integer> $keys;
    public final List<u_2> $requesters;

    public FocusNextAction(int i, List<Integer> list, List<u_2> list2, r0.i_2 focusManager) {
        super(0);
        this.$index = i;
        this.$keys = list;
        this.$requesters = list2;
        this.$focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        int nextIndex = this.$index + 1;
        // keys.size() bounds the index, so requesters must have at least as many entries as keys.
        if (nextIndex >= this.$keys.size()) {
            u_2 lastRequester = this.$requesters.get(g8.a_2.I(this.$keys));
            if (!lastRequester.a.l()) {
                throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
                        .toString());
            }
            e0.d_2 focusModifiers = lastRequester.a;
            int count = focusModifiers.w;
            int i = 0;
            if (count > 0) {
                Object[] content = focusModifiers.u;
                do {
                    k_2 focusNode = ((x_2) content[i]).f();
                    if (focusNode != null) {
                        // Only ordinal 2 is changed, to z_2.Active. Ordinals 0, 1 and 3-5 are left
                        // alone, and any other ordinal throws NoWhenBranchMatchedException.
                        int ordinal = focusNode.x.ordinal();
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                focusNode.b(z_2.Active);
                            }
                        }
                    }
                } while (++i < count);
            }
            this.$focusManager.a(6);
        } else {
            this.$requesters.get(nextIndex).a();
        }
        return Unit.INSTANCE;
    }
}
