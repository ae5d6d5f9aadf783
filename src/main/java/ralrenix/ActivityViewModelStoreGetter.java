/*
 * Zero-argument function that returns the host activity's ViewModelStore rather than the
 * fragment's own, so ViewModels looked up through it belong to the activity.
 */
package ralrenix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // KotUpdateFragment takes its KotItemUpdateViewModel from this store;
        // RalreNixDialogFragment uses the same lookup.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        // requireActivity throws IllegalStateException when the fragment is detached, and this
        // check throws if the store comes back null.
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
