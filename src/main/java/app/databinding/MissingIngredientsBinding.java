/*
 * Wraps a six-slot layout with a notice text, a close icon, a recycler and two buttons.
 * mapBindings puts the root LinearLayout in slot 0 and the ids from sViewsWithIds in slots 1 to 5.
 * The constructor hands all five views to the superclass fields, registers the binding on the root
 * and marks it dirty. mDirtyFlags is shared by the three overridden methods under this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class MissingIngredientsBinding extends MissingIngredientsBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots are numbered from 1; for example, btnPutAllToHold maps to slot 5.
        sViewsWithIds.put(com.dradanex.kds.R.id.tvNotice, 1);
        sViewsWithIds.put(com.dradanex.kds.R.id.ivClose, 2);
        sViewsWithIds.put(com.dradanex.kds.R.id.rvMissingIngredients, 3);
        sViewsWithIds.put(com.dradanex.kds.R.id.btnViewOrders, 4);
        sViewsWithIds.put(com.dradanex.kds.R.id.btnPutAllToHold, 5);
    }

    public MissingIngredientsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MissingIngredientsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Passes the slots in the superclass parameter order: 5, 4, 2, 3, 1, which reorders the
        // map's 1 to 5.
        super(bindingComponent, root
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit and requests a rebind.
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
            // Nothing is bound by expression, so running the bindings just resets the flag.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
