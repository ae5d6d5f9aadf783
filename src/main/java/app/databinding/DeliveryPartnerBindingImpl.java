/*
 * Builds the delivery-partner binding from an inflated tree with a CardView root. mapBindings
 * walks the tree and fills a six-slot array, putting the root at slot 0 and each view whose id is
 * in sViewsWithIds at its mapped slot; the private constructor casts those slots into the base
 * fields. The dirty flag only records that a rebind was requested, since executeBindings sets no
 * view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class DeliveryPartnerBindingImpl extends DeliveryPartnerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ib_delivery_info, 1);
    sViewsWithIds.put(R.id.rb_group_delivery_partner, 2);
    sViewsWithIds.put(R.id.rb_third_party_delivery, 3);
    sViewsWithIds.put(R.id.rb_in_house_delivery, 4);
    sViewsWithIds.put(R.id.btnDeliveryPartnerSave, 5);
  }
  public long dirtyFlags = -1;

  public DeliveryPartnerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DeliveryPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 4, the in-house radio
    // button, is passed before slot 3, the third-party one.
    super(bindingComponent, root
        , (Button) bindings[5]
        , (ImageButton) bindings[1]
        , (RadioGroup) bindings[2]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[3]
        );
    ((CardView) bindings[0]).setTag(null);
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
