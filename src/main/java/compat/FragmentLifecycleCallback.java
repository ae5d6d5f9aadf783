package compat;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import kotlin.jvm.functions.Function0;

/**
 * Calls action each time d is invoked. Apart from the Intrinsics.checkNotNullParameter calls, the manager and fragment
 * arguments are not used.
 */
public final class FragmentLifecycleCallback extends FragmentManager.k_2 {
    public final Function0 action;

    public FragmentLifecycleCallback(Function0 action) {
        this.action = action;
    }

    @Override
    public final void d(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.action.invoke();
    }
}
