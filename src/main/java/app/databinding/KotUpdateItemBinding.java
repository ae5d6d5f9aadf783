/*
 * Binds a KOT update row: five slots are mapped from the inflated tree, slots 1 to 4 by id and
 * slot 0 being the root LinearLayout. The private constructor passes all five views to the parent
 * binding, clears the container tag and registers itself on the root. After that, the dirty flag
 * only records whether a rebind is queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class KotUpdateItemBinding extends StatusRowBinding {
    
    public long mDirtyFlags;
    
    public static final SparseIntArray VIEW_IDS;
    
    public KotUpdateItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root plus the four ids in VIEW_IDS; an id mapped to slot 5 or
        // higher would not fit this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    
    private KotUpdateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in this order: action type info (slot 1), arrow (slot 4), item count and name
        // (slot 2), hold icon (slot 3), then the root layout (slot 0).
        super(bindingComponent, root
            ,(AppCompatTextView) bindings[1]
            ,(AppCompatImageView) bindings[4]
            ,(TextView) bindings[2]
            ,(AppCompatImageView) bindings[3]
            ,(LinearLayout) bindings[0]
            );
        mDirtyFlags = -1L;
        // Clears the tag on the inherited container view before the binding registers itself on
        // the root.
        this.container.setTag(null);
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
    
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dradanex.kds.R.id.kotUpdate_actionTypeInfo, 1);
        VIEW_IDS.put(com.dradanex.kds.R.id.kotUpdate_itemCountAndName, 2);
        VIEW_IDS.put(com.dradanex.kds.R.id.kotUpdate_itemHoldIv, 3);
        VIEW_IDS.put(com.dradanex.kds.R.id.kotUpdate_arrow, 4);
    }
}
