package settings.login;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the owner of the ViewModelStore.
 */
public final class FragmentOwnerProvider extends wf.i_2 implements vf.a_2 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
