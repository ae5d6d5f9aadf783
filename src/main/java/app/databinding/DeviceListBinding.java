/*
 * Wraps a layout whose views fill a four-slot array: mapBindings puts the root ConstraintLayout in
 * slot 0 and the views listed in sViewsWithIds in slots 1 to 3, and the private constructor then
 * casts those slots. invalidateAll, hasPendingBindings and executeBindings all read or write
 * mDirtyFlags under this object's lock. No expressions are bound, so a rebind only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DeviceListBinding extends DeviceListBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
     * numbering starts at 1; for example, tvFail goes to bindings[2].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dradanex.kds.R.id.tvServerInfo, 1);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvFail, 2);
        sViewsWithIds.put(com.dradanex.kds.R.id.rvDevices, 3);
    }

    public DeviceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the array length: the root plus the three mapped views. No included layouts are
        // passed, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DeviceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root);
        RecyclerView rvDevices = (RecyclerView) bindings[3];
        TextView tvFail = (TextView) bindings[2];
        TextView tvServerInfo = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can be found
        // again from the view.
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty; requestRebind then schedules executeBindings, which
                // clears the flag again.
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
