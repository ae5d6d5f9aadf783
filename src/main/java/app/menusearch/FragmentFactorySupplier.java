package app.menusearch;

import androidx.fragment.app.Fragment;

import functions.Producer;
import jvmsupport.LambdaBase;

/**
 * Supplies the host activity's default factory. It throws if the fragment is detached.
 */
public final class FragmentFactorySupplier extends LambdaBase implements Producer {
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public FragmentFactorySupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
	public final Fragment fragment;
}
