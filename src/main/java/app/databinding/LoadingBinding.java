/*
 * Wraps a two-slot layout in which mapBindings places the root ConstraintLayout in slot 0 and the
 * progress bar in slot 1. The constructor registers the binding and marks it dirty. Because
 * nothing is bound by expression, executeBindings only clears mDirtyFlags, which all three methods
 * guard with this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingBinding extends DeviceListBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The progress bar's id takes slot 1, the first slot after the root.
        sViewsWithIds.put(com.dradanex.kds.R.id.progressBar3, 1);
    }

    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the single flag and schedules a rebind.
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
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
