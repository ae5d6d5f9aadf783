/*
 * Shows a disconnection dialog fragment that resizes its own window to a fixed share of the screen
 * once its view exists. onViewCreated reads the display metrics, derives width and height, and
 * copies the window's current attributes into fresh layout params. It then overrides only the size
 * and applies the params back to the window. createBinding inflates the layout, and setupViews
 * attaches a click handler to the reconnect button.
 */
package app.disconnection;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import app.adapter.ViewClickHandler;
import app.base.BaseBindingFragment;
import app.databinding.DialogDisconnectionMonitorBinding;
import androidx.viewbinding.ViewBinding;

public final class DisconnectionMonitorDialog extends BaseBindingFragment {
    public static final DisconnectionMonitorDialog.Companion Companion = new DisconnectionMonitorDialog.Companion();
    public static final String TAG = DisconnectionMonitorDialog.class.getName();

    // Sizes the dialog to half the screen width and 19% of the screen height
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.requireContext();
        Dialog dialog = getDialog();
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = null;
        Integer scaledWidth = null;
        // Resources and metrics are null-checked step by step, and scaledWidth stays null if
        // either is missing.
        if (resources != null) {
            displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                float widthFactor = 0.5F;
                // The product is cast to int, which truncates, so a 1080-pixel-wide screen gives
                // 540 and an odd 1081 also gives 540.
                int widthPixels = (int) (displayMetrics.widthPixels * widthFactor);
                scaledWidth = widthPixels;
            }
        }

        // Throws here if the metrics could not be read, which also guarantees displayMetrics is
        // non-null on the next lines.
        Intrinsics.checkNotNull(scaledWidth);
        int width = scaledWidth;
        float heightFactor = 0.19F;
        // Truncated like the width, for example 1920 times 0.19 is 364.8, which becomes 364.
        int height = (int) (displayMetrics.heightPixels * heightFactor);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window;
        WindowManager.LayoutParams attributes;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                attributes = window.getAttributes();
            } else {
                attributes = null;
            }
        } else {
            attributes = null;
        }

        // Starting from the window's existing attributes keeps its other settings, so only the
        // width and height change.
        params.copyFrom(attributes);
        params.width = width;
        params.height = height;
        window = null;
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            window = dialogWindow;
        }

        // If there is no dialog or window, the computed size is simply not applied.
        if (window != null) {
            window.setAttributes(params);
        }

    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflates with no parent and not attached, and the next line throws if the result is
        // null.
        DialogDisconnectionMonitorBinding binding = (DialogDisconnectionMonitorBinding) ViewDataBinding.inflateInternal(inflater,
                com.dradanex.kds.R.layout.dialog_disconnection_monitor, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Wires the reconnect button to a ViewClickHandler built with this fragment and the value 10.
     */
    @Override
    public final void setupViews() {
        ((DialogDisconnectionMonitorBinding) this.getBinding()).reconnectButton.setOnClickListener(new ViewClickHandler(this, 10));
    }

    public static final class Companion {
    }
}
