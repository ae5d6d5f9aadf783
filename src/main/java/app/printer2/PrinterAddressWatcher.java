/*
 * After each edit of the manual add-printer form, works out whether the save button may be used.
 * Saving needs a selected printer, a non-empty trimmed name, and no other listed printer with that
 * name at a different address.
 */
package app.printer2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.AddPrinterBinding2;

import com.dradanex.kds.R;

import kotlin.text.StringsKt;

public final class PrinterAddressWatcher implements TextWatcher {
    public final PrinterManagementFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PrinterAddressWatcher(PrinterManagementFragment printerManagementFragment) {
        this.fragment = printerManagementFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AddPrinterBinding2 addPrinterBinding = this.fragment.manualAddPrinterBinding;
        View view = addPrinterBinding.btnSavePrinter;
        String name = StringsKt.trim((CharSequence) addPrinterBinding.etPrinterName.getText().toString()).toString();
        boolean z = false;
        // The duplicate check needs the selected printer's address. With no selection, z2 stays
        // false and the null test below blocks saving instead.
        boolean z2 = this.fragment.selectedPrinter != null && this.fragment.getPrinterManagementViewModel().hasOtherPrinterNamed(name, this.fragment.selectedPrinter.getIpAddress());
        if (this.fragment.selectedPrinter == null || name.length() == 0 || z2) {
            z = true;
        }
        view.setEnabled(z ^ true);
        // The blocked state disables the button and gives it the gray background.
        view.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), z ? R.drawable.btn_bg_gray : R.drawable.btn_bg));
        View view2 = addPrinterBinding.tvNameError;
        // The name error shows only for a duplicate name, not for an empty name or a missing
        // selection.
        view2.setVisibility(z2 ? 0 : 8);
        View progressBar = addPrinterBinding.progressBar;
        // The progress bar is hidden on every edit.
        progressBar.setVisibility(View.GONE);
    }
}
