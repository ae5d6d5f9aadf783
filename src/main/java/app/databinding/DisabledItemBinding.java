/*
 * Wraps a seven-slot layout holding a switch, a container and four text views. mapBindings fills
 * slot 0 with the root LinearLayout and slots 1 to 6 from sViewsWithIds, and the private
 * constructor casts each slot to its widget type. invalidateAll, hasPendingBindings and
 * executeBindings coordinate through mDirtyFlags under this object's lock; since nothing is bound
 * by expression, executing bindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

public final class DisabledItemBinding extends AddPrinterDialogBaseBinding {

    /**
     * Maps view ids to array slots, starting at 1 because slot 0 is the root; for example, the
     * availability switch goes to bindings[2].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dradanex.kds.R.id.disabledItemContainerLayout, 1);
        sViewsWithIds.put(com.dradanex.kds.R.id.disabledItemAvailabilitySwitch, 2);
        sViewsWithIds.put(com.dradanex.kds.R.id.txt_disabled_item_name, 3);
        sViewsWithIds.put(com.dradanex.kds.R.id.txt_disabled_brand_name, 4);
        sViewsWithIds.put(com.dradanex.kds.R.id.txt_disabled_unavailability_type, 5);
        sViewsWithIds.put(com.dradanex.kds.R.id.txt_disabled_available_date, 6);
    }

    public DisabledItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DisabledItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root);
        SwitchCompat disabledItemAvailabilitySwitch = (SwitchCompat) bindings[2];
        LinearLayout disabledItemContainerLayout = (LinearLayout) bindings[1];
        TextView txtDisabledAvailableDate = (TextView) bindings[6];
        AppCompatTextView txtDisabledBrandName = (AppCompatTextView) bindings[4];
        TextView txtDisabledItemName = (TextView) bindings[3];
        TextView txtDisabledUnavailabilityType = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view under the dataBinding key.
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit and asks for a rebind, which runs executeBindings
                // later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
