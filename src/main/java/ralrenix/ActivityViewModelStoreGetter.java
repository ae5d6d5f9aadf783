package ralrenix;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.t0_2;

public final class ActivityViewModelStoreGetter extends wf.i_2 implements vf.a_2 {
    public final Fragment fragment;

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // KotUpdateFragment takes its KotItemUpdateViewModel from this store;
        // RalreNixDialogFragment uses the same lookup.
        t0_2 store = this.fragment.b0().l();
        b8.e_2.M(store, "requireActivity().viewModelStore");
        return store;
    }
}
