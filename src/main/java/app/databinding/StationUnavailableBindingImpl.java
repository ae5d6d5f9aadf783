/*
 * Binds the availability-change dialog layout, which is rooted in a LinearLayout. mapBindings
 * gathers eleven identified views into a twelve-slot array, and the constructor passes them to
 * StationUnavailableBinding, tags root with this binding and queues a rebind. The dirty-flag
 * methods then only record whether that rebind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;


public final class StationUnavailableBindingImpl extends StationUnavailableBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 puts every bit up, so a rebind is pending from construction; every access is synchronized
     * on this object.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        // Slots 1 to 11, with the root at slot 0, give the size 12 passed to mapBindings. Adding
        // an id means raising that size too.
        VIEW_IDS.put(R.id.tvDescription, 1);
        VIEW_IDS.put(R.id.llUpdateInfoPanel, 2);
        VIEW_IDS.put(R.id.tvMinutesInfo, 3);
        VIEW_IDS.put(R.id.tvItemCountInfo, 4);
        VIEW_IDS.put(R.id.llItemsPanel, 5);
        VIEW_IDS.put(R.id.tvInvalidOnHoldReason2, 6);
        VIEW_IDS.put(R.id.listUnavailableItems, 7);
        VIEW_IDS.put(R.id.rbUntilNextDay, 8);
        VIEW_IDS.put(R.id.rbUntilFurtherNotice, 9);
        VIEW_IDS.put(R.id.btnConfirm, 10);
        VIEW_IDS.put(R.id.btnCancel, 11);
    }

    public StationUnavailableBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private StationUnavailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameters, not slot order: cancel is
        // slot 11 and confirm is slot 10. The until-further-notice and until-next-day radios are
        // slots 9 and 8.
        super(bindingComponent, root,
                ((Button) bindings[11]),
                ((Button) bindings[10]),
                ((RecyclerView) bindings[7]),
                ((LinearLayout) bindings[5]),
                ((LinearLayout) bindings[2]),
                ((AppCompatRadioButton) bindings[9]),
                ((AppCompatRadioButton) bindings[8]),
                ((TextView) bindings[1]),
                ((TextView) bindings[6]),
                ((TextView) bindings[4]),
                ((TextView) bindings[3])
        );
        LinearLayout layout = ((LinearLayout) bindings[0]);
        layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
