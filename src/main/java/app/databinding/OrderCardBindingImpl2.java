/*
 * Builds an order-card binding from a tree with a CardView root and fills the fields of
 * PanelBinding. mapBindings puts each view with an id into a 24-slot array by its mapped index.
 * The private constructor casts the slots and passes them in PanelBinding's parameter order, then
 * tags the root with this binding and marks it dirty. No variables are bound, so executeBindings
 * only resets mDirtyFlags. The id table, the array size of 24 and the casts must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.dradanex.kds.R;

public final class OrderCardBindingImpl2 extends PanelBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices start at 1 because mapBindings stores the root in slot 0.
        sViewsWithIds.put(R.id.progressBar2, 1);
        sViewsWithIds.put(R.id.ivWaiting, 2);
        sViewsWithIds.put(R.id.ivOverlay, 3);
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.tvOrderLabel, 5);
        sViewsWithIds.put(R.id.tvOrderId, 6);
        sViewsWithIds.put(R.id.tvOrderTimeLabel, 7);
        sViewsWithIds.put(R.id.tvOrderTime, 8);
        sViewsWithIds.put(R.id.tvBrandLabel, 9);
        sViewsWithIds.put(R.id.tvBrand, 10);
        sViewsWithIds.put(R.id.tvChannelLabel, 11);
        sViewsWithIds.put(R.id.tvChannel, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
        sViewsWithIds.put(R.id.lvOnHoldMessage, 14);
        sViewsWithIds.put(R.id.tvOnHoldMessage, 15);
        sViewsWithIds.put(R.id.rvMenu, 16);
        sViewsWithIds.put(R.id.lvComments, 17);
        sViewsWithIds.put(R.id.tvSpecialNoteLabel, 18);
        sViewsWithIds.put(R.id.tvComments, 19);
        sViewsWithIds.put(R.id.llBottom, 20);
        sViewsWithIds.put(R.id.btnMain, 21);
        sViewsWithIds.put(R.id.btnHold, 22);
        sViewsWithIds.put(R.id.ivPrint, 23);
    }

    /**
     * Any nonzero value means a rebind is pending. invalidateAll sets it to 1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public OrderCardBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root at index 0 plus the 23 mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private OrderCardBindingImpl2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow PanelBinding's parameters, not the indices. btnHold at 22 comes before
        // btnMain at 21, and label and value pairs arrive value first, for example tvBrand at 10
        // before tvBrandLabel at 9.
        super(bindingComponent, root, (Button) bindings[22], (Button) bindings[21],
                (ImageView) bindings[13], (ImageView) bindings[23], (LinearLayout) bindings[4],
                (LinearLayout) bindings[17], (LinearLayout) bindings[14],
                (RecyclerView) bindings[16], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[19],
                (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[18]);
        ((CardView) bindings[0]).setTag(null);

        // Stores this binding on the root so it can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock keeps flag reads and writes consistent across threads.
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
