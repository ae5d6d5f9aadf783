/*
 * Supplies the host activity's default ViewModel factory when invoked; the fragment only serves to
 * reach its activity, so the result equals ActivityFactorySupplier's.
 */
package app.menusearch;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactorySupplier extends Lambda implements Function0 {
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
