package app.menusearch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import common.KotlinUtils;
import functions.Producer;
import jvmsupport.LambdaBase;

/**
 * Returns the host activity's ViewModelStore, so view models stored there outlive this fragment.
 * It throws if the fragment is detached.
 */
public final class ActivityStoreSupplier extends LambdaBase implements Producer {
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        KotlinUtils.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ActivityStoreSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
	public final Fragment fragment;
}
