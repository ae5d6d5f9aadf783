/*
 * Binds the no-permission dialog. VIEWS_WITH_IDS places the header, the description and the OK
 * button in slots 1 to 3, and mapBindings fills a 4-slot array with the CardView root in slot 0.
 * Only the button reaches the base class. Construction registers the binding on the view and
 * schedules a rebind that just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class NoPermissionBinding extends NoPermissionBaseBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.tvNoPermissionHeader, 1);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.tvNoPermissionDescription, 2);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.btnNoPermissionOk, 3);
  }

  public NoPermissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
  }

  private NoPermissionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 3 is btnNoPermissionOk per the table; the header and description in slots 1 and 2 are
    // kept in no field.
    super(bindingComponent, view, (Button) bindings[3]
      );
    this.dirtyFlags = -1L;
    ((CardView) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Puts dirtyFlags at 1 and requests a rebind, so the binding reports pending work until its
    // first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    // Scheduled after the lock is released, so no rebind work runs while it is held.
    requestRebind();
  }

}
