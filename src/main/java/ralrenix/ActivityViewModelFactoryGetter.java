package ralrenix;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelFactoryGetter extends wf.i_2 implements vf.a_2 {
    public final Fragment fragment;

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Factory paired with ActivityViewModelStoreGetter for KotUpdateFragment's view model.
        return this.fragment.b0().h();
    }
}
