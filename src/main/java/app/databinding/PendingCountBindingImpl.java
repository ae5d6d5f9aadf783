/*
 * Builds the pending-count binding from an array of root views: mapBindings searches all of them
 * to fill a three-slot array, with slot 0 becoming rootLayout and the tvPendingCount view at slot
 * 2. setRootTag then records the binding on the roots in place of a single setTag call. One dirty
 * bit is kept, and executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class PendingCountBindingImpl extends PendingCountBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tvPendingCount, 2);
  }
  public long dirtyFlags = -1;

  public PendingCountBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }

  private PendingCountBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] serves as the binding's root view, while rootLayout comes from slot 0 of the mapped
    // array.
    super(bindingComponent, roots[0]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(roots);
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
