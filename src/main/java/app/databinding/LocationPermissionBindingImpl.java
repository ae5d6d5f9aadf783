/*
 * Concrete binding for a permission dialog whose root is a card. It maps six ids plus the root
 * into seven slots and passes the settings button and the two text views for location and storage
 * to the base class. Dirty state is one bit, set on construction and cleared by a bind pass that
 * binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class LocationPermissionBindingImpl extends PermissionRequestDialogBinding {
  /**
   * textView2, textView4 and linearLayout2 get slots 1 to 3 but are not passed on.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.dradanex.kds.R.id.textView2, 1);
    sViewsWithIds.put(com.dradanex.kds.R.id.textView4, 2);
    sViewsWithIds.put(com.dradanex.kds.R.id.linearLayout2, 3);
    sViewsWithIds.put(com.dradanex.kds.R.id.tvLocation, 4);
    sViewsWithIds.put(com.dradanex.kds.R.id.tvStorage, 5);
    sViewsWithIds.put(com.dradanex.kds.R.id.btnGoToSettings, 6);
  }

  public long mDirtyFlags = -1L;

  public LocationPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus six ids.
    this(bindingComponent, root, LocationPermissionBindingImpl.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private LocationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base parameters take slot 6 first, then slots 4 and 5.
    super(bindingComponent, root
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    // Registers this binding on the root so the library can return it for that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true.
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
        synchronized (this) {
            // Clearing to 0 ends the pass; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
}
