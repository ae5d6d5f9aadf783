/*
 * Builds the equipment-item binding from a three-slot array that mapBindings fills from the view
 * tree, with the root at slot 0 and the tvEquipment view at slot 2. The root is passed in as
 * rootLayout, so its tag is cleared through that field rather than through a cast. Rebinding
 * tracks only one dirty bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class EquipmentItemBindingImpl extends EquipmentItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbEquipment, 1);
    sViewsWithIds.put(R.id.tvEquipment, 2);
  }
  public long dirtyFlags = -1;

  public EquipmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EquipmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    // The keyed tag R.id.dataBinding is separate from the plain tag cleared above, so storing the
    // binding here does not undo that clear.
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
