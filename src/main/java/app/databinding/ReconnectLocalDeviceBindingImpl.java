/*
 * Builds a binding from a view tree with a ConstraintLayout root, passing the Button at slot 1 to
 * the DialogDisconnectionMonitorBinding base constructor. mapBindings fills a three-slot array
 * from the id table; the root at slot 0 has its plain tag cleared while the binding itself is
 * stored under R.id.dataBinding. invalidateAll sets one dirty bit, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class ReconnectLocalDeviceBindingImpl extends DialogDisconnectionMonitorBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_local_device_reconnect, 1);
    sViewsWithIds.put(R.id.txt_local_device_reconnect, 2);
  }
  public long dirtyFlags = -1;

  public ReconnectLocalDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ReconnectLocalDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
