package app.activation2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.t0_2;

import b8.e_2;

import vf.Function0;

import wf.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The store is resolved on each invoke rather than in the constructor, so the fragment is
        // queried only when a store is needed.
        t0_2 store = this.fragment.b0().l();
        e_2.M(store, "requireActivity().viewModelStore");
        return store;
    }
}
