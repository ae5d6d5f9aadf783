/*
 * Binds the report-issue layout, which has a LinearLayout root. mapBindings fills a ten-slot
 * array, the constructor passes its nine identified views to AddPrinterBaseBinding2, and then the
 * binding registers itself on root and queues its first rebind. The dirty-flag methods only record
 * whether that rebind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;


public final class ReportIssueBindingImpl extends AddPrinterBaseBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Every bit is set at first, so hasPendingBindings is true until executeBindings runs. Reads
     * and writes hold this object's lock.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Nine ids take slots 1 to 9, which is why mapBindings is asked for 10 slots with slot 0
        // left for the root.
        VIEW_IDS.put(R.id.ivClose, 1);
        VIEW_IDS.put(R.id.tvInvalidOnHoldReason, 2);
        VIEW_IDS.put(R.id.rbMissingIngredients, 3);
        VIEW_IDS.put(R.id.rvMissingIngredients, 4);
        VIEW_IDS.put(R.id.rbEquipmentFailure, 5);
        VIEW_IDS.put(R.id.rvEquipmentFailure, 6);
        VIEW_IDS.put(R.id.rbOther, 7);
        VIEW_IDS.put(R.id.etOther, 8);
        VIEW_IDS.put(R.id.btnConfirm, 9);
    }

    public ReportIssueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ReportIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 9 comes first, and the radio buttons are taken
        // from slots 5, 3 and 7.
        super(bindingComponent, root,
                ((Button) bindings[9]),
                ((EditText) bindings[8]),
                ((ImageView) bindings[1]),
                ((AppCompatRadioButton) bindings[5]),
                ((AppCompatRadioButton) bindings[3]),
                ((AppCompatRadioButton) bindings[7]),
                ((RecyclerView) bindings[6]),
                ((RecyclerView) bindings[4]),
                ((TextView) bindings[2])
        );
        LinearLayout layout = ((LinearLayout) bindings[0]);
        layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
