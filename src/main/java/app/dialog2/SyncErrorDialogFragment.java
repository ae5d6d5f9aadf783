/*
 * Builds a dialog that cannot be cancelled, showing a fixed title and message taken from string
 * resources and styled with the app's alert dialog theme. onCreateDialog is the only behaviour;
 * TAG holds the fully qualified class name for use when showing the fragment.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;

public final class SyncErrorDialogFragment
        extends DialogFragment {

    public static final Companion companion = new Companion();
    public static final String TAG = SyncErrorDialogFragment.class.getName();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // With cancelling turned off, neither the back key nor a tap outside can dismiss the
        // dialog, so only code can close it.
        setCancelable(false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(
                requireContext(),
                com.dradanex.kds.R.style.AlertDialogTheme
        );
        // Both texts are read through getString, so they follow the device locale each time the
        // dialog is created.
        String header = getString(com.dradanex.kds.R.string.kot_sync_not_working_error_header);
        builder.setTitle(header);
        String message = getString(com.dradanex.kds.R.string.kot_sync_not_working_error_message);
        builder.setMessage(message);
        return builder.create();
    }

    public static final class Companion {

    }
}
