/*
 * Binds a title-editing layout with a title text and two buttons. The public constructor maps the
 * tree into a four-slot array and the private one hands the two buttons to the base class. The
 * dirty flag marks a queued rebind that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EditTitleBinding extends DualButtonBaseBinding {
    
    public long mDirtyFlags;
    
    public static final SparseIntArray VIEW_IDS;
    
    public EditTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    
    private EditTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides the role: btnDiscard (slot 3) becomes primaryButton and btnSave (slot
        // 2) becomes secondaryButton.
        super(bindingComponent, root
            ,(Button) bindings[3]
            ,(Button) bindings[2]
            );
        // Unbound view is cast only to check its type.
        TextView titleText = (TextView) bindings[1];
        // Starts with all 64 bits set; invalidateAll at the end of the constructor replaces this
        // with 0x1 and queues the first rebind.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the binding on the root lets it be looked up from the view later.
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
        VIEW_IDS.put(com.dradanex.kds.R.id.textViewTitle, 1);
        VIEW_IDS.put(com.dradanex.kds.R.id.btnSave, 2);
        VIEW_IDS.put(com.dradanex.kds.R.id.btnDiscard, 3);
    }
}
