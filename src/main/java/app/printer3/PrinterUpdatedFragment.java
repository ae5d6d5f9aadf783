/*
 * Shows a dialog confirming that a network printer was updated, driven by a NetworkPrinterConfig
 * kept under KEY_PRINTER_UPDATED_DATA. onCreate takes the config from the fragment arguments when
 * there is no saved state, and otherwise from the restored bundle. onSaveInstanceState stores it
 * again under that key for the next recreation. setupViews fills the image-and-text layout built
 * by createBinding with a success tick, a green-styled title naming the printer and its
 * connection, and it hides the message and OK button.
 */
package app.printer3;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.TextView;

import app.adapter.ViewClickHandler;
import app.base.BaseBindingFragment;
import app.databinding.DialogWithImageAndTextBinding;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;
import java.util.Objects;

import android.view.View;
import com.dradanex.kds.util.ViewUtils;

import util.PrinterExtensions;

public final class PrinterUpdatedFragment extends BaseBindingFragment {
    public static final class Companion {
    }

    public static final Companion companion = new Companion();
    public static final String TAG;
    /**
     * Assigned once in onCreate and non-null from then on, since a missing config throws
     * NullPointerException in either branch; later methods dereference it directly.
     */
    public NetworkPrinterConfig printerConfig;

    static {
        String name = PrinterUpdatedFragment.class.getName();
        TAG = name;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        NetworkPrinterConfig networkPrinterConfig;
        super.onCreate(bundle);
        // Without saved state this is a first creation, so the config has to be in the arguments;
        // absent arguments give null and fail the check.
        if (bundle == null) {
            Bundle arguments = getArguments();
            networkPrinterConfig = arguments == null ? null : (NetworkPrinterConfig) arguments.getParcelable("KEY_PRINTER_UPDATED_DATA");
            Objects.requireNonNull(networkPrinterConfig);
        } else {
            Parcelable parcelable = bundle.getParcelable("KEY_PRINTER_UPDATED_DATA");
            Objects.requireNonNull(parcelable);
            networkPrinterConfig = (NetworkPrinterConfig) parcelable;
        }
        this.printerConfig = networkPrinterConfig;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        NetworkPrinterConfig networkPrinterConfig = this.printerConfig;
        bundle.putParcelable("KEY_PRINTER_UPDATED_DATA", networkPrinterConfig);
    }

    @Override
    public final ViewBinding createBinding() {
        DialogWithImageAndTextBinding binding = DialogWithImageAndTextBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void setupViews() {
        setCancelable(true);
        String message = getString(R.string.printer_successfully_updated);
        Object[] args = new Object[2];
        NetworkPrinterConfig networkPrinterConfig = this.printerConfig;
        args[0] = networkPrinterConfig.getName();
        NetworkPrinterConfig networkPrinterConfig2 = this.printerConfig;
        args[1] = PrinterExtensions.connectionDetails(networkPrinterConfig2);
        // The template receives two arguments in order: the printer name, then the connection
        // details from PrinterExtensions.connectionDetails.
        String format = String.format(message, Arrays.copyOf(args, args.length));
        DialogWithImageAndTextBinding dialogWithImageAndTextBinding = (DialogWithImageAndTextBinding) getBinding();
        dialogWithImageAndTextBinding.ivIcon.setImageResource(R.drawable.ic_success_tick);
        dialogWithImageAndTextBinding.tvTitle.setText(format);
        dialogWithImageAndTextBinding.tvTitle.setTextColor(requireContext().getColor(R.color.settings_print_success_text_color));
        TextView textView = dialogWithImageAndTextBinding.tvMessage;
        ViewUtils.hide(textView);
        Button button = dialogWithImageAndTextBinding.btnOk;
        ViewUtils.hide(button);
        // With the OK button hidden, the close button carries the click handling: a
        // ViewClickHandler for this fragment with code 6.
        dialogWithImageAndTextBinding.btnClose.setOnClickListener(new ViewClickHandler(this, 6));
    }
}
