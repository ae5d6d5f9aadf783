package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapter.TroubleshootAdapter;
import app.databinding.TroubleshootBaseBinding;
import app.troubleshoot.TroubleshootDialogFragment;

import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The troubleshoot dialog's observers, acting on the dialog that is open (sInstance). ITEMS adds
 * each loaded list of checks to the dialog's list (the default checks, then the remote ones);
 * RESULT puts one check's result in its row. When loading ends, or the last check of a run has
 * answered, the progress view goes and the run button is enabled.
 */
public final class TroubleshootObservers implements Observer<Object> {
    public static final TroubleshootObservers RESULT = new TroubleshootObservers(0);
    public static final TroubleshootObservers ITEMS = new TroubleshootObservers(1);

    public final int kind;

    public TroubleshootObservers(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        TroubleshootDialogFragment dialog = TroubleshootDialogFragment.sInstance;
        TroubleshootAdapter adapter = dialog != null ? dialog.adapter : null;
        if (adapter == null) {
            return;
        }
        if (kind == 0) {
            Pair<Integer, TroubleshootItem> result = (Pair<Integer, TroubleshootItem>) value;
            int index = result.getFirst();
            adapter.items.set(index, result.getSecond());
            adapter.notifyItemChanged(index);
            dialog.count = index + 1;
            if (dialog.count < adapter.items.size()) {
                return;
            }
        } else {
            adapter.items.addAll((ArrayList<TroubleshootItem>) value);
            adapter.notifyDataSetChanged();
        }
        TroubleshootBaseBinding binding = (TroubleshootBaseBinding) dialog.getBinding();
        binding.progressBar.setVisibility(View.GONE);
        binding.button.setEnabled(true);
    }
}
