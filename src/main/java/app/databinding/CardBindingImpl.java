/*
 * Binds a layout whose root is a CardView and which has no child views with ids, so the bindings
 * array holds just the root. Construction tags the root with this binding and marks it dirty.
 * executeBindings only clears the dirty flag, because nothing is bound.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class CardBindingImpl extends CardBinding {

    public long mDirtyFlags = -1L;

    public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 with no id map: only index 0, the root, is filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((CardView) bindings[0]).setTag(null);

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
