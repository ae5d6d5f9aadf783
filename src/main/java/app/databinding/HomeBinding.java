/*
 * Builds the home binding from one or more root views, mapping them into a fifteen-slot array
 * whose indexes come from VIEW_IDS. The private constructor then passes twelve slots to the base
 * class by position and casts the other two only to check their types. Because ids and field names
 * are paired only through slot numbers, the index alone decides which view lands in which field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HomeBinding extends HomeBaseBinding {
    
    public long mDirtyFlags;
    
    public static final SparseIntArray VIEW_IDS;
    
    /**
     * roots must have at least one element, since the private constructor reads roots[0] as the
     * binding's root.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 15, null, VIEW_IDS));
    }
    
    private HomeBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order decides each field: e.g. tvShopName maps to slot 2, which is passed as
        // onHoldCountText; tvBtnLive maps to slot 4, passed as shopNameText; btnSettings (slot 14)
        // becomes imageView.
        super(bindingComponent, roots[0]
            ,(ImageView) bindings[14]
            ,(ConstraintLayout) bindings[12]
            ,(TextView) bindings[8]
            ,(TextView) bindings[4]
            ,(TextView) bindings[6]
            ,(TextView) bindings[7]
            ,(TextView) bindings[5]
            ,(TextView) bindings[3]
            ,(TextView) bindings[2]
            ,(TextView) bindings[11]
            ,(TextView) bindings[13]
            ,(TextView) bindings[10]
            );
        // Unbound views are cast only to check their types.
        ConstraintLayout troubleshootLayout = (ConstraintLayout) bindings[9];
        TextView firstLettersView = (TextView) bindings[1];
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags every root in the array with this binding, not only the first one.
        this.setRootTag(roots);
    
        // Replaces the initial -1 with 0x1 and queues a rebind, which executeBindings later
        // clears.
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
        VIEW_IDS.put(com.dradanex.kds.R.id.tvFirstLetters, 1);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvShopName, 2);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvShopId, 3);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvBtnLive, 4);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvOnLiveCount, 5);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvBtnOnHold, 6);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvOnHoldCount, 7);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvBtnCompletedOrCancelled, 8);
        VIEW_IDS.put(com.dradanex.kds.R.id.homeTroubleshoot, 9);
        VIEW_IDS.put(com.dradanex.kds.R.id.txt_troubleshoot, 10);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvStart2, 11);
        VIEW_IDS.put(com.dradanex.kds.R.id.homeSupportLayout, 12);
        VIEW_IDS.put(com.dradanex.kds.R.id.txt_support, 13);
        VIEW_IDS.put(com.dradanex.kds.R.id.btnSettings, 14);
    }
}
