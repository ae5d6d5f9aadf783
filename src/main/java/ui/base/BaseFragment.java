/*
 * Base for the app's fragments: it passes a layout id to the platform Fragment, shows long toasts,
 * and manages one loading dialog in the child fragment manager under LoadingDialogFragment.TAG.
 * showDialogIfAbsent and removeFragment both look the dialog up by that tag. Both flush pending
 * transactions, so a lookup made right after a call sees the change.
 */
package ui.base;

import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dialog.LoadingDialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
        super(-1);
    }

    public BaseFragment(@LayoutRes int resource) {
        super(resource);
    }

    public BaseFragment(int resource, int mask, DefaultConstructorMarker marker) {
        super(-1);
    }

    public final void showToast(String msg) {
        // requireContext throws when the fragment is not attached; the catch prints the stack
        // trace and the toast is dropped.
        try {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void removeFragment(){
        Fragment fragment = this.getChildFragmentManager()
                .findFragmentByTag(LoadingDialogFragment.TAG);
        if(fragment != null){
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            // Runs the removal now instead of on a later main-loop pass, so a showDialogIfAbsent
            // call made right after no longer finds the old dialog by tag.
            getChildFragmentManager().executePendingTransactions();
        }
    }

    public final void showDialogIfAbsent(String message) {
        final boolean isDialogAbsent = this.getChildFragmentManager()
                .findFragmentByTag(LoadingDialogFragment.TAG) == null;
        if (isDialogAbsent) {
            LoadingDialogFragment.launcher
                    .show(getChildFragmentManager(), message);
            // Forces the add to happen now, so a second call made right after finds the dialog by
            // tag and does not show another one.
            getChildFragmentManager().executePendingTransactions();
        }
    }
}
