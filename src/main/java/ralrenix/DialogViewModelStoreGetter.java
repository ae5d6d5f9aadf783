/*
 * Zero-argument function that returns the host activity's ViewModelStore for
 * RalreNixDialogFragment. The dialog and any fragment of the same activity asking this way for
 * KotItemUpdateViewModel, as KotUpdateFragment does, get one shared instance.
 */
package ralrenix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class DialogViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public DialogViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
