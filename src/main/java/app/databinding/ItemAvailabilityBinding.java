/*
 * Wraps a six-slot row layout with a custom availability checkbox and three text views.
 * mapBindings fills slot 0 with the root LinearLayout and slots 1 to 5 from sViewsWithIds. The
 * private constructor hands four of those slots to the superclass fields, then registers the
 * binding and marks it dirty. A rebind only clears mDirtyFlags, which every method reads or writes
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class ItemAvailabilityBinding extends ItemAvailabilityBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Example: tv_disabled_date maps to slot 5, and bindings[5] becomes the superclass's
        // disabledDateText.
        sViewsWithIds.put(com.dradanex.kds.R.id.llRoot, 1);
        sViewsWithIds.put(com.dradanex.kds.R.id.availability_check_box, 2);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvName, 3);
        sViewsWithIds.put(com.dradanex.kds.R.id.tv_unavailable_until, 4);
        sViewsWithIds.put(com.dradanex.kds.R.id.tv_disabled_date, 5);
    }

    public ItemAvailabilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAvailabilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Passes the checkbox (slot 2), disabled-date text (5), name text (3) and
        // unavailable-until text (4), in the superclass parameter order.
        super(bindingComponent, root
                , (com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // llRoot occupies slot 1 and is distinct from the root in slot 0.
        LinearLayout llRoot = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit; requestRebind schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
