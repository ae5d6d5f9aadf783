package ralrenix;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.t0_2;

public final class DialogViewModelStoreGetter extends wf.i_2 implements vf.a_2 {
    public final Fragment fragment;

    public DialogViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Same store lookup as ActivityViewModelStoreGetter; both fragments here obtain
        // KotItemUpdateViewModel through it.
        t0_2 store = this.fragment.b0().l();
        b8.e_2.M(store, "requireActivity().viewModelStore");
        return store;
    }
}
