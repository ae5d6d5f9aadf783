package app.menusearch;

import androidx.fragment.app.Fragment;

import functions.Producer;
import jvmsupport.LambdaBase;

/**
 * Supplies the fragment itself as the owner for OwnerStoreSupplierAlt.
 */
public final class OwnerFragmentSupplier extends LambdaBase implements Producer {
    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public OwnerFragmentSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
	public final Fragment fragment;
}
