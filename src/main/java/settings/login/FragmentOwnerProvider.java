/*
 * Zero-argument function that hands back the fragment it was built with; SettingsLoginFragment
 * wraps itself in one so ViewModelStoreProvider can reach its store lazily.
 */
package settings.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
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
