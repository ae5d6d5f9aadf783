/*
 * Builds the add-printer binding from an inflated view tree: the public constructor maps views
 * into a six-slot array, and the private one picks slots by index and passes them to the base
 * class. With no bound expressions, the dirty flag only tracks whether a rebind is queued;
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AddPrinterBinding extends AddPrinterBaseBinding {
    
    /**
     * Pending-rebind bits; any nonzero value makes hasPendingBindings return true. Outside the
     * constructor it is read and written only under the object's lock.
     */
    public long mDirtyFlags;
    
    public static final SparseIntArray VIEW_IDS;
    
    public AddPrinterBinding(DataBindingComponent bindingComponent, View root) {
        // Slot numbers come from VIEW_IDS, e.g. the view with id btnBackAddPrinter lands in slot 1
        // and becomes backButton, and loading_dots lands in slot 2 and becomes progressBar; slot 0
        // holds the root CardView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    
    private AddPrinterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(Button) bindings[1]
            ,(Button) bindings[3]
            ,(ProgressBar) bindings[2]
            ,(RecyclerView) bindings[5]
            ,(TextView) bindings[4]
            );
        mDirtyFlags = -1L;
        // Storing this binding on the root under the dataBinding key lets data binding utilities
        // find it from the view later.
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
        ((CardView) bindings[0]).setTag(null);
    
        // Overwrites the initial -1 with 0x1 and queues a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is all a rebind does here.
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
        VIEW_IDS.put(com.dradanex.kds.R.id.btnBackAddPrinter, 1);
        VIEW_IDS.put(com.dradanex.kds.R.id.loading_dots, 2);
        VIEW_IDS.put(com.dradanex.kds.R.id.loading_arrow, 3);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvAddIpPrinter, 4);
        VIEW_IDS.put(com.dradanex.kds.R.id.rvDiscoveredPrinters, 5);
    }
}
