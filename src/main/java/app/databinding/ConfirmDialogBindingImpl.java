/*
 * Binds a layout whose LinearLayout root holds a close image and two buttons, casting them out of
 * the array mapBindings fills and handing them to the base constructor. A single dirty bit marks a
 * requested rebind: invalidateAll sets it and schedules the rebind, executeBindings only clears it
 * without writing to any view, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class ConfirmDialogBindingImpl extends ImageButtonBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.btnNo, 2);
    sViewsWithIds.put(R.id.btnConfirm, 3);
  }
  public long dirtyFlags = -1;

  public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots cover the root at slot 0 plus the three ids in sViewsWithIds at slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[3]
        , (Button) bindings[2]
        , (ImageView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
