/*
 * Binds a login card with a close image, username and password fields and a confirm button, but
 * hands none of them to the parent binding. The public constructor maps the tree into five slots;
 * the private one casts slots 1 to 4, clears the root card's tag and registers itself on the root.
 * The dirty flag only tracks whether a rebind is queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoginBinding extends DeviceListBindingBase {
    
    public long mDirtyFlags;
    
    public static final SparseIntArray VIEW_IDS;
    
    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No mapped view is handed up here, so slots 1 to 4 are used only for the casts below.
        super(bindingComponent, root);
        // Unbound views are cast only to check their types.
        Button confirmButton = (Button) bindings[4];
        EditText passwordText = (EditText) bindings[3];
        EditText usernameText = (EditText) bindings[2];
        ImageView closeImage = (ImageView) bindings[1];
        // Each cast above throws ClassCastException if the layout changes a view's type, e.g.
        // etPassword (slot 3) becoming anything but an EditText; a missing view yields null, which
        // the cast accepts.
        mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
    
        // Sets the flags to 0x1 and queues a rebind; executeBindings then resets them to zero.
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
        VIEW_IDS.put(com.dradanex.kds.R.id.ivClose, 1);
        VIEW_IDS.put(com.dradanex.kds.R.id.etUsername, 2);
        VIEW_IDS.put(com.dradanex.kds.R.id.etPassword, 3);
        VIEW_IDS.put(com.dradanex.kds.R.id.btnConfirm, 4);
    }
}
