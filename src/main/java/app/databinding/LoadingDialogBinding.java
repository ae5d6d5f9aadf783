/*
 * Binds a LinearLayout dialog with a ProgressBar in slot 1 and a TextView in slot 2. Only the
 * TextView goes to the base, as message, so the progress bar is mapped but kept in no field.
 * Construction stores the binding on the root and marks it dirty. executeBindings just clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;


public final class LoadingDialogBinding extends LoadingDialogBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public LoadingDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the LinearLayout at 0 plus the two ids from the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoadingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.loadingDialog_progress, 1);
        sViewsWithIds.put(R.id.loadingDialog_message, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks for a rebind pass, which ends in executeBindings resetting the flag to 0.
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
