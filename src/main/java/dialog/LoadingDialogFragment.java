/*
 * Shows a loading dialog that the user cannot cancel, with an optional message. Callers go through
 * the shared launcher, which stores the message in the fragment's arguments under
 * "messageBundleKey" and adds the fragment under TAG. setupViews later reads that same key back
 * into the binding's message text.
 */
package dialog;

import androidx.viewbinding.ViewBinding;
import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBindingFragment;
import com.dradanex.kds.R;
import app.databinding.LoadingDialogBaseBinding;

public final class LoadingDialogFragment extends BaseBindingFragment {

    /**
     * One shared launcher; it holds no state, so a single instance serves every caller.
     */
    @NonNull
    public static final DialogLauncher launcher;

    /**
     * The class name is used as the fragment tag, so a shown dialog can be found again in its
     * FragmentManager.
     */
    @NonNull
    public static final String TAG;

    static {
        launcher = new DialogLauncher();
        TAG = LoadingDialogFragment.class.getName();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), getTheme());
        View view = View.inflate(requireContext(), R.layout.dialog_loading, null);
        builder.setView(view);
        // Back presses and outside taps do not dismiss the dialog, so it has to be dismissed from
        // code.
        builder.setCancelable(false);

        Dialog dialog = builder.create();
        dialog.show();

        return dialog;
    }

    public static final class DialogLauncher {

        public final void show(@NonNull FragmentManager fragmentManager, @Nullable String message) {
            // A null message is stored as an empty string, so the argument key is always present.
            if (message == null) message = "";

            Bundle data = new Bundle();
            data.putString("messageBundleKey", message);

            var dialog = new LoadingDialogFragment();
            dialog.setArguments(data);

            String tag = TAG;
            dialog.show(fragmentManager, tag);
            // Runs the pending add now, so the fragment is already attached when show returns.
            fragmentManager.executePendingTransactions();
        }
    }

    @NonNull
    @Override
    public final ViewBinding createBinding() {
        // Inflates dialog_loading without a parent or attachment; the cast relies on that layout
        // producing a LoadingDialogBaseBinding.
        LoadingDialogBaseBinding inflate = (LoadingDialogBaseBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.dialog_loading, null, false, null);

        return inflate;
    }

    @Override
    public final void setupViews() {
        LoadingDialogBaseBinding binding = (LoadingDialogBaseBinding) getBinding();
        TextView messageText = binding.message;
        BaseBundle bundle = getArguments();

        String message = null;

        if (bundle != null) {
            message = bundle.getString("messageBundleKey", null);
        }

        // Falls back to an empty string when there are no arguments or no value under the key the
        // launcher writes, so setText never gets null.
        if (message == null) {
            message = "";
        }

        messageText.setText(message);
    }
}
