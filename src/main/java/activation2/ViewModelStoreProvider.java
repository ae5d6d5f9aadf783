package activation2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import vf.a_2;

import wf.i_2;

/**
 * The store is read at invoke time, not here. LoginFragment builds this object in its own
 * constructor.
 */
public final class ViewModelStoreProvider extends i_2 implements a_2 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.b0().l();
        b8.e_2.M(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
