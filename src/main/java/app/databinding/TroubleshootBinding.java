/*
 * Binds a troubleshooting card: the public constructor maps the tree into eleven slots, and the
 * private one passes three of them up and casts the other seven (guidelines, labels and a
 * background view) only to check their types. The dirty flag then tracks whether a rebind is
 * queued: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TroubleshootBinding extends TroubleshootBaseBinding {
    
    /**
     * Nonzero means a rebind is pending; after construction every access holds the object's lock.
     */
    public long mDirtyFlags;
    
    public static final SparseIntArray VIEW_IDS;
    
    public TroubleshootBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    
    private TroubleshootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from VIEW_IDS: btnTroubleshoot (6) becomes button, progress (10) becomes
        // progressBar and rvTroubleshoot (5) becomes recyclerView.
        super(bindingComponent, root
            ,(Button) bindings[6]
            ,(ProgressBar) bindings[10]
            ,(RecyclerView) bindings[5]
            );
        // Unbound views are cast only to check their types.
        Guideline centerGuideline = (Guideline) bindings[7];
        Guideline endGuideline = (Guideline) bindings[9];
        Guideline startGuideline = (Guideline) bindings[8];
        TextView descriptionLabel = (TextView) bindings[3];
        TextView headerText = (TextView) bindings[1];
        TextView resultLabel = (TextView) bindings[4];
        View titleBackground = (View) bindings[2];
        // Starts as -1 (all 64 bits set) and becomes 0x1 when invalidateAll runs at the end of the
        // constructor.
        mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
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
        // Ids fill slots 1 to 10; slot 0 is the root CardView, which gives the eleven slots mapped
        // above.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dradanex.kds.R.id.tvHeader, 1);
        VIEW_IDS.put(com.dradanex.kds.R.id.viewTitleBackground, 2);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvDescriptionLabel, 3);
        VIEW_IDS.put(com.dradanex.kds.R.id.tvResultLabel, 4);
        VIEW_IDS.put(com.dradanex.kds.R.id.rvTroubleshoot, 5);
        VIEW_IDS.put(com.dradanex.kds.R.id.btnTroubleshoot, 6);
        VIEW_IDS.put(com.dradanex.kds.R.id.guidelineCenter, 7);
        VIEW_IDS.put(com.dradanex.kds.R.id.guidelineStart, 8);
        VIEW_IDS.put(com.dradanex.kds.R.id.guidelineEnd, 9);
        VIEW_IDS.put(com.dradanex.kds.R.id.progress, 10);
    }
}
