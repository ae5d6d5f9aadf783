/*
 * Concrete binding for the change delivery partner dialog layout. It locates five tagged views
 * plus the root, passes only the two buttons to the base class and keeps one dirty flag. The
 * title, subtitle and divider get slots but no fields, so they are found and then dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class ChangeDeliveryPartnerBindingImpl extends ChangeDeliveryPartnerBinding {
  /**
   * Ids 1 to 5 fill the slots after the root, which takes slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.dradanex.kds.R.id.txt_change_delivery_partner_title, 1);
    sViewsWithIds.put(com.dradanex.kds.R.id.txt_change_delivery_partner_sub_title, 2);
    sViewsWithIds.put(com.dradanex.kds.R.id.view_divider, 3);
    sViewsWithIds.put(com.dradanex.kds.R.id.btn_change_delivery_partner_cancel, 4);
    sViewsWithIds.put(com.dradanex.kds.R.id.btn_change_delivery_partner_confirm, 5);
  }

  public long mDirtyFlags = -1L;

  public ChangeDeliveryPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, ChangeDeliveryPartnerBindingImpl.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ChangeDeliveryPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cancel comes from slot 4 and confirm from slot 5, matching the base parameter order.
    super(bindingComponent, root
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets the data binding library find this binding from the root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets the one dirty bit and schedules a rebind; executeBindings clears it to 0.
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
            // A bind pass only resets the flag, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
