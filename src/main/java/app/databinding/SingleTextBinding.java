/*
 * Binds a layout whose root is its only view: mapping yields one slot, the root TextView, which
 * becomes the text field; the dirty flag records only whether a rebind is queued.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBinding extends SingleTextBaseBinding {
    
    public long mDirtyFlags;
    
    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // With no id table and a single slot, slot 0 can only hold the root, so the root must be a
        // TextView or the cast fails.
        super(bindingComponent, root
            ,(TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        mDirtyFlags = -1L;
        this.textView.setTag(null);
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
    
        // Sets the flags to 0x1 and queues a rebind; executeBindings resets them to zero.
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
}
