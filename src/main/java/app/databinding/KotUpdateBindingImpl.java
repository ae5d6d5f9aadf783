/*
 * Binds a layout with a ConstraintLayout root that holds a title, order id and preparation labels,
 * five labelled RecyclerView sections (quantity changed, cancelled, added, on hold, resumed) and a
 * confirm button. The constructor gets the views once through mapBindings and hands them to
 * SectionsBinding in that class's parameter order. It then tags the root with this binding and
 * marks it dirty. No variables are bound, so executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.dradanex.kds.R;

public final class KotUpdateBindingImpl extends SectionsBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices start at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.kotUpdate_contentTitle, 1);
        sViewsWithIds.put(R.id.kotUpdate_orderId, 2);
        sViewsWithIds.put(R.id.kotUpdate_preparation, 3);
        sViewsWithIds.put(R.id.kotUpdate_QuantityItemTv, 4);
        sViewsWithIds.put(R.id.kotUpdate_quantityChangedItemsRv, 5);
        sViewsWithIds.put(R.id.kotUpdate_CancelledItemTv, 6);
        sViewsWithIds.put(R.id.kotUpdate_cancelledItemsRv, 7);
        sViewsWithIds.put(R.id.kotUpdate_AddedItemTv, 8);
        sViewsWithIds.put(R.id.kotUpdate_addedItemsRv, 9);
        sViewsWithIds.put(R.id.kotUpdate_onHoldItemTv, 10);
        sViewsWithIds.put(R.id.kotUpdate_onHoldItemsRv, 11);
        sViewsWithIds.put(R.id.kotUpdate_resumeItemTv, 12);
        sViewsWithIds.put(R.id.kotUpdate_resumeItemsRv, 13);
        sViewsWithIds.put(R.id.kotUpdate_btnGotIt, 14);
    }

    /**
     * Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public KotUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at index 0 plus the 14 mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private KotUpdateBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The views follow SectionsBinding's parameter order, not their indices. The first two
        // arguments are indices 8 and 9, the added-items label and list, and the Button at index
        // 14 comes third.
        super(bindingComponent, root, (TextView) bindings[8], (RecyclerView) bindings[9],
                (Button) bindings[14], (TextView) bindings[6], (RecyclerView) bindings[7],
                (TextView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[2],
                (TextView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[12], (RecyclerView) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so it can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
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
            // Stays true from invalidateAll until executeBindings runs.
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
