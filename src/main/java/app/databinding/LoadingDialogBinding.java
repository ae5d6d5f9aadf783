package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

import library.DataBindingIds;

/**
 * Binding for the loading dialog. The progress bar is mapped here, but only the message view
 * reaches the base class.
 */
public final class LoadingDialogBinding extends LoadingDialogBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public LoadingDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the progress bar and 2 the message, per
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        ProgressBar loadingDialog_progress = (ProgressBar) bindings[1];
        TextView loadingDialog_message = (TextView) bindings[2];
        super(bindingComponent, root, loadingDialog_message);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(DataBindingIds.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.ViewIds.loadingDialog_progress, 1);
        sViewsWithIds.put(R.ViewIds.loadingDialog_message, 2);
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
            // There are no variables to bind, so the pass only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
}
