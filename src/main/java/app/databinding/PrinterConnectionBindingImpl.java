/*
 * Builds the printer-connection binding from a view tree whose root, at slot 0, becomes rootLayout
 * and has its plain tag cleared. mapBindings also places the seven views listed in sViewsWithIds
 * at slots 1 to 7, and the root is what reaches the base class. The dirty flag records a requested
 * rebind, and executeBindings clears it without writing to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class PrinterConnectionBindingImpl extends PrinterConnectionBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.etIp, 2);
    sViewsWithIds.put(R.id.etPort, 3);
    sViewsWithIds.put(R.id.ivDelete2, 4);
    sViewsWithIds.put(R.id.btnConnect, 5);
    sViewsWithIds.put(R.id.swPrinter, 6);
    sViewsWithIds.put(R.id.ivDelete, 7);
  }
  public long dirtyFlags = -1;

  public PrinterConnectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots are the root plus the seven ids above; every slot number in sViewsWithIds must
    // stay below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PrinterConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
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
