/*
 * Binds a layout whose ConstraintLayout root holds a title and the tvPendingCount view. The root
 * becomes container and tvPendingCount becomes pendingCount. With no variables, the dirty flag
 * only tracks whether a requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class TitleCountBindingImpl extends TitleCountBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanex.kds.R.id.title, 1);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvPendingCount, 2);
    }

    public long mDirtyFlags = -1L;

    public TitleCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as container, and slot 2 (tvPendingCount) is passed as
        // pendingCount, skipping slot 1, the title.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // The title is bound by id but has no field of its own
        TextView title = (TextView) bindings[1];
        // container is the root view, so this clears the root's tag before the binding is stored
        // on it.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
