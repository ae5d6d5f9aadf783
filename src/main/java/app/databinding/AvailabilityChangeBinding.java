/*
 * Binds a ConstraintLayout with one TextView. The public constructor maps the view tree into a
 * two-slot array. The private one sends slot 1 to the base as itemName, stores itself on the root
 * and marks itself dirty. No expressions are bound, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;


public final class AvailabilityChangeBinding extends AvailabilityChangeBaseBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; the constructor casts by these
     * indices.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, becomes 1 in the constructor's invalidateAll, and any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1;

    public AvailabilityChangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AvailabilityChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ConstraintLayout availabilityChangeLayout = (ConstraintLayout) bindings[0];
        availabilityChangeLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so code holding only the view
        // can get it back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tvAvailabilityChangeItemName, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
