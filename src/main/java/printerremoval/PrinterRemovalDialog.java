/*
 * Shows a confirmation with the printer's name. The printer comes in through the fragment
 * arguments and is saved into the instance state, so a recreated dialog reads it back under the
 * same key. onCreate must run before setupViews, because setupViews reads printerConfig.
 */
package printerremoval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import app.databinding.PrinterRemovingBinding;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import java.util.Objects;

/**
 * Asks whether to remove the printer stored under KEY_PRINTER_REMOVAL_DATA. Yes hands the printer
 * back to the parent fragment as the result KEY_PRINT_REMOVAL_DIALOG_RESPONSE; No only closes.
 */
public final class PrinterRemovalDialog extends BaseBindingFragment {
    public static final class Companion {
    }

    public static final Companion INSTANCE = new Companion();
    public static final String TAG = PrinterRemovalDialog.class.getName();
    public NetworkPrinterConfig printerConfig;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Parcelable parcelable;
        // A null bundle means a first creation, so the printer comes from the arguments. Otherwise
        // it comes from the state that onSaveInstanceState wrote.
        if (bundle == null) {
            Bundle arguments = getArguments();
            parcelable = arguments == null ? null : arguments.getParcelable("KEY_PRINTER_REMOVAL_DATA");
        } else {
            parcelable = bundle.getParcelable("KEY_PRINTER_REMOVAL_DATA");
        }
        // Throws NullPointerException when neither source holds the printer, so the dialog fails
        // at creation and not later in setupViews.
        Objects.requireNonNull(parcelable);
        this.printerConfig = (NetworkPrinterConfig) parcelable;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("KEY_PRINTER_REMOVAL_DATA", this.printerConfig);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; the base fragment gets the binding from this
        // method.
        PrinterRemovingBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_printer_removal_alert, null, false, null);
        return binding;
    }

    @Override
    public final void setupViews() {
        // Back or an outside tap then dismisses the dialog just as No does, with no fragment
        // result.
        setCancelable(true);
        PrinterRemovingBinding binding = (PrinterRemovingBinding) getBinding();
        binding.tvPrinterRemoving.setText(this.printerConfig.getName());
        binding.btnNo.setOnClickListener(view -> dismiss());
        binding.btnConfirm.setOnClickListener(view -> {
            Bundle result = new Bundle();
            result.putParcelable("KEY_PRINT_REMOVAL_DIALOG_RESPONSE", this.printerConfig);
            // The same string is both the request key and the bundle key. The parent must listen
            // for that request key on this fragment manager to get the printer.
            getParentFragmentManager().setFragmentResult("KEY_PRINT_REMOVAL_DIALOG_RESPONSE", result);
            dismiss();
        });
    }
}
