/*
 * Zero-argument factory provider for RalreNixDialogFragment's ViewModelLazy; because it runs
 * lazily, the fragment must be attached when the ViewModel is first read.
 */
package ralrenix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class DialogViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public DialogViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
