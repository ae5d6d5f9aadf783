/*
 * Binds a layout made of one TextView: mapBindings is asked for one slot with no id map, and slot
 * 0 becomes textView. The binding stores itself on the root, marks itself dirty and, on execute,
 * only clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class SimpleTextBinding extends SimpleTextBaseBinding {
    /**
     * Replaced by 1 in the constructor's invalidateAll, and reset to 0 by executeBindings.
     */
    public long mDirtyFlags = -1;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        // With a single slot and no id table, index 0 is the only view this binding can hold.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
