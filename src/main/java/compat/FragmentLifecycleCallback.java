/*
 * Adapts a no-argument action to a FragmentManager callback: when method d fires, both arguments
 * go through e_2.O with their names and then the stored action runs.
 */
package compat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b8.e_2;

import vf.a_2;

public final class FragmentLifecycleCallback extends FragmentManager.k_2 {
    public final a_2 action;

    public FragmentLifecycleCallback(a_2 action) {
        this.action = action;
    }

    @Override
    public final void d(FragmentManager fragmentManager, Fragment fragment) {
        e_2.O(fragmentManager, "fm");
        e_2.O(fragment, "fragment");
        // The action gets neither the manager nor the fragment, so every fragment triggers the
        // same work.
        this.action.invoke();
    }
}
