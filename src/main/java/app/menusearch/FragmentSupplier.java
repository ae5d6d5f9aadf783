package app.menusearch;

import androidx.fragment.app.Fragment;

import functions.Producer;
import jvmsupport.LambdaBase;

/**
 * Supplies the fragment itself as the owner for OwnerStoreSupplier.
 */
public final class FragmentSupplier extends LambdaBase implements Producer {
    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
	public final Fragment fragment;
}
