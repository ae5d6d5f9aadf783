/*
 * Builds a menu-item availability row binding from a tree with a LinearLayout root. mapBindings
 * gathers the views by id into a 10-slot array. The private constructor casts the slots for
 * MenuItemAvailabilityBinding, then tags the root with this binding and marks it dirty. Nothing is
 * bound, so executeBindings only clears the dirty flag, and hasPendingBindings reports whether
 * that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.dradanex.kds.R;
import com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox;

public final class MenuItemAvailabilityBindingImpl extends MenuItemAvailabilityBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices start at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
        sViewsWithIds.put(R.id.availabilityCheckBox, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.brandLayout, 5);
        sViewsWithIds.put(R.id.brandName, 6);
        sViewsWithIds.put(R.id.tv_unavailable_until, 7);
        sViewsWithIds.put(R.id.tv_disabled_date, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    /**
     * Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public MenuItemAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 plus the 9 mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MenuItemAvailabilityBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The order follows the parent's parameters, not the indices. The checkbox at index 3
        // comes first, and the TextViews go in as 8, 4, 7, that is tv_disabled_date, tvName,
        // tv_unavailable_until.
        super(bindingComponent, root, (ItemAvailabilityCheckBox) bindings[3],
                (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[6],
                (ImageView) bindings[2], (RecyclerView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[4], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so it can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
