/*
 * Provides a dialog-capable fragment base that builds its view from a view binding the subclass
 * supplies, then hands control to the subclass to wire up its views. onCreateView calls
 * createBinding and stores the result. onViewCreated then makes the dialog non-cancelable and
 * calls setupViews, so setupViews can rely on getBinding already returning the stored binding.
 */
package app.base;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import dialog.LoadingDialogFragment;

public abstract class BaseBindingFragment<B extends ViewBinding> extends androidx.fragment.app.DialogFragment {
    /**
     * Stays null until onCreateView runs; read it through getBinding, which throws an
     * uninitialized-property exception instead of returning null.
     */
    public B binding;

    public abstract B createBinding();

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        B binding = createBinding();
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        return getBinding().getRoot();
    }

    // Removes the loading dialog from the child fragment manager if it is shown.
    public final void removeFragmentByTag() {
        Fragment frag = getChildFragmentManager().findFragmentByTag(LoadingDialogFragment.TAG);
        if (frag != null) {
            FragmentManager childFm = getChildFragmentManager();
            childFm.beginTransaction().remove(frag).commit();
            // Runs the queued removal at once, so a lookup by the same tag right after this call
            // no longer finds the dialog.
            childFm.executePendingTransactions();
        }
    }

    public abstract void setupViews();

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setCancelable(false);
        setupViews();
    }

    public final B getBinding() {
        B b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return b;
    }
}
