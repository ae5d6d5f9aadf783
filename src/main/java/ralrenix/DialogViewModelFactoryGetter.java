package ralrenix;

import androidx.fragment.app.Fragment;

public final class DialogViewModelFactoryGetter extends wf.i_2 implements vf.a_2 {
    public final Fragment fragment;

    public DialogViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Factory paired with DialogViewModelStoreGetter, matching ActivityViewModelFactoryGetter.
        return this.fragment.b0().h();
    }
}
