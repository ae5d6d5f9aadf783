/*
 * Shows an alert dialog with the network-not-found title and description from string resources,
 * styled with the app's alert theme and with no buttons set. Back presses and outside taps don't
 * close it. TAG holds the fully qualified class name.
 */
package app.ui;

import android.app.Dialog;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dradanex.kds.R;

public final class NetworkNotFoundDialogFragment extends DialogFragment {
    public static final Companion Companion;
    public static final String TAG;

    public static final class Companion {
    }

    static {
        Companion = new Companion();
        TAG = NetworkNotFoundDialogFragment.class.getName();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.network_not_found_dialog_title));
        builder.setMessage(getString(R.string.network_not_found_dialog_description));
        return builder.create();
    }
}
