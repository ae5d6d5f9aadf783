/*
 * The removed printer's NetworkPrinterConfig moves between three callbacks: onCreate reads it from
 * the fragment arguments or from saved state, onSaveInstanceState writes it back under the same
 * key, and setupViews puts its name into the title. Because setupViews reads printerConfig, it
 * relies on onCreate having set it first.
 */
package dialogs;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import app.databinding.DialogWithImageAndTextBinding;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import java.util.Objects;

/**
 * Tells that the printer stored under KEY_PRINTER_REMOVED_DATA was removed. Only the close icon
 * stays, next to the tick and the title.
 */
public final class PrinterRemovedDialog extends BaseBindingFragment {
    public static final String TAG = PrinterRemovedDialog.class.getName();
    public NetworkPrinterConfig printerConfig;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Parcelable parcelable;
        // A null bundle means first creation, so the printer comes from the arguments; after
        // re-creation it comes from the state written by onSaveInstanceState.
        if (bundle == null) {
            Bundle arguments = getArguments();
            parcelable = arguments == null ? null : arguments.getParcelable("KEY_PRINTER_REMOVED_DATA");
        } else {
            parcelable = bundle.getParcelable("KEY_PRINTER_REMOVED_DATA");
        }
        // If neither source holds the key, this throws a NullPointerException here, not later when
        // setupViews reads the name.
        Objects.requireNonNull(parcelable);
        this.printerConfig = (NetworkPrinterConfig) parcelable;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Without this, a re-created dialog would find no printer in its bundle and fail the null
        // check in onCreate.
        bundle.putParcelable("KEY_PRINTER_REMOVED_DATA", this.printerConfig);
    }

    @Override
    public final ViewBinding createBinding() {
        return DialogWithImageAndTextBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews() {
        setCancelable(true);
        DialogWithImageAndTextBinding binding = (DialogWithImageAndTextBinding) getBinding();
        binding.ivIcon.setImageResource(R.drawable.ic_success_tick);
        // String.format puts the printer's name into the printer_successfully_removed text.
        binding.tvTitle.setText(String.format(getString(R.string.printer_successfully_removed), this.printerConfig.getName()));
        binding.tvTitle.setTextColor(requireContext().getColor(R.color.settings_print_success_text_color));
        binding.tvMessage.setVisibility(View.GONE);
        binding.btnOk.setVisibility(View.GONE);
        binding.btnClose.setOnClickListener(view -> dismiss());
    }
}
