package app.menusearch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import common.KotlinUtils;
import functions.Producer;
import jvmsupport.LambdaBase;

/**
 * Returns the host activity's ViewModelStore, not the fragment's own, so the resulting view model
 * is activity-scoped.
 */
public final class FragmentStoreSupplier extends LambdaBase implements Producer {
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        KotlinUtils.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public FragmentStoreSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
	public final Fragment fragment;
}
