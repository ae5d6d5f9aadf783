/*
 * Shows a permission-request dialog fragment that the user cannot cancel and that has a
 * transparent window background. createBinding inflates the layout into the binding. setupViews
 * casts that binding back to fill two text views from HTML string resources and to attach a click
 * handler to the action button. The static instance field is cleared when the fragment is
 * destroyed.
 */
package app.activation;

import androidx.core.text.HtmlCompat;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewClickHandler;
import app.base.BaseBindingFragment;
import app.databinding.PermissionRequestDialogBinding;
import androidx.viewbinding.ViewBinding;

public final class PermissionRequestDialog extends BaseBindingFragment {
    /**
     * Shared static reference to a dialog, reset to null in onDestroy.
     */
    public static PermissionRequestDialog instance = null;
    public static final PermissionRequestDialog.Companion Companion = new PermissionRequestDialog.Companion();
    public static final String TAG = PermissionRequestDialog.class.getName();

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflates with no parent and without attaching, so the binding's root view stands alone
        // until the fragment places it.
        PermissionRequestDialogBinding binding = (PermissionRequestDialogBinding) ViewDataBinding.inflateInternal(inflater,
                com.dradanex.kds.R.layout.permission_request_dialog, null, false, null);
        // Throws at once if inflation gave null, rather than failing later when the views are
        // accessed.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public final void setupViews() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With cancelable off, the user cannot dismiss the dialog by cancelling it.
            dialog.setCancelable(false);
        }

        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent ARGB, so the layout's own drawing shows instead of
                // the default window background.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        ((PermissionRequestDialogBinding) this.getBinding()).titleText.setText(HtmlCompat.fromHtml(this.getString(com.dradanex.kds.R.string.permission_request_dialog_location_description), 0));
        ((PermissionRequestDialogBinding) this.getBinding()).messageText.setText(HtmlCompat.fromHtml(this.getString(com.dradanex.kds.R.string.permission_request_dialog_storage_description), 0));
        ((PermissionRequestDialogBinding) this.getBinding()).actionButton.setOnClickListener(new ViewClickHandler(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it does not keep pointing at a destroyed fragment.
        PermissionRequestDialog.instance = null;
    }

    public static final class Companion {
    }
}
