package app.confirmdialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import app.databinding.ImageButtonBaseBinding;

/**
 * Asks whether to deactivate this KDS (layout dialog_deactivation_alert). Yes reports the fragment
 * result "deactivationYesButtonClickEvent" (carrying true under the same key) to the fragment that
 * showed it; no and the close icon only dismiss.
 */
public final class ConfirmActionDialog extends BaseBindingFragment {
    public static final Companion Companion = new Companion();
    /**
     * The class name doubles as the fragment tag.
     */
    public static final String TAG = ConfirmActionDialog.class.getName();

    public static final class Companion {
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        return (ImageButtonBaseBinding) ViewDataBinding.inflateInternal(inflater,
                com.dradanex.kds.R.layout.dialog_deactivation_alert, null, false, null);
    }

    @Override
    public final void setupViews() {
        ImageButtonBaseBinding binding = (ImageButtonBaseBinding) getBinding();
        binding.primaryButton.setOnClickListener(view -> {
            Bundle result = new Bundle();
            result.putBoolean("deactivationYesButtonClickEvent", true);
            getParentFragmentManager().setFragmentResult("deactivationYesButtonClickEvent", result);
            dismiss();
        });
        binding.secondaryButton.setOnClickListener(view -> dismiss());
        binding.imageView.setOnClickListener(view -> dismiss());
    }
}
