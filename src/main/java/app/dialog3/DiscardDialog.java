/*
 * Shows a save-or-discard dialog and builds its view. Launcher.show adds a fresh instance under
 * TAG, createBinding inflates the two-button layout, and setupViews attaches a
 * DiscardClickListener to each button. A click then posts a result to the parent fragment manager
 * and closes the dialog.
 */
package app.dialog3;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.base.BaseBindingFragment;

import app.databinding.DualButtonBaseBinding;


public final class DiscardDialog extends BaseBindingFragment {
    public static final Launcher LAUNCHER = new Launcher();
    /**
     * Fully qualified class name, used as the fragment tag in Launcher.show.
     */
    public static final String TAG = DiscardDialog.class.getName();

    public static final class Launcher {
        public final void show(FragmentManager fragmentManager) {
            // Each call makes a new instance; nothing here checks whether one is already showing
            // under TAG.
            DialogFragment fragment = new DiscardDialog();
            Launcher launcher = DiscardDialog.LAUNCHER;
            Launcher launcher2 = DiscardDialog.LAUNCHER;
            fragment.show(fragmentManager, TAG);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        DualButtonBaseBinding inflate = (DualButtonBaseBinding) ViewDataBinding.inflateInternal(inflater,
                com.dradanex.kds.R.layout.dialog_changes_save_or_discard, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override // app.base.BaseBindingFragment
    public final void setupViews() {
        ((DualButtonBaseBinding) getBinding()).secondaryButton.setOnClickListener(new DiscardClickListener(this, 0));
        ((DualButtonBaseBinding) getBinding()).primaryButton.setOnClickListener(new DiscardClickListener(this, 1));
    }
}
