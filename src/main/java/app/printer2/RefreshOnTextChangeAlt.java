/*
 * Second text watcher with the same job: each completed edit makes
 * PrinterManagementFragment.updateAddButtonState run for the held fragment.
 */
package app.printer2;

import android.text.Editable;
import android.text.TextWatcher;

public final class RefreshOnTextChangeAlt implements TextWatcher {
    public final PrinterManagementFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public RefreshOnTextChangeAlt(PrinterManagementFragment printerManagementFragment) {
        this.fragment = printerManagementFragment;
    }

    /**
     * Running after the change means the button state follows the text as it now stands.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        PrinterManagementFragment.updateAddButtonState(this.fragment);
    }
}
