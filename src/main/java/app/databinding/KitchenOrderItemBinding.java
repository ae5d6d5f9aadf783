/*
 * Binds an order-item row extending OnHoldOrdersBindingBase, with count, name, a hold icon, a
 * modifier list, notes and one more mapped view. mapBindings fills seven slots, and the private
 * constructor hands six of them to the base in that class's parameter order. It then registers the
 * binding on the root and requests a rebind. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;

public final class KitchenOrderItemBinding extends OnHoldOrdersBindingBase {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    // Slots 1 to 6 come from this table; slot 0 is always the root, giving 7 slots in all.
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.tvCount, 1);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.tvName, 2);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.iv_hold, 3);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.rvModifiers, 4);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.tvNotes, 5);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.view, 6);
  }

  public KitchenOrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
  }

  private KitchenOrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The base takes views in a different order than the slots: iv_hold from slot 3, the root
    // LinearLayout from slot 0, rvModifiers from slot 4, then the texts from slots 1, 2 and 5.
    // Slot 6 is mapped but passed on to nothing.
    super(bindingComponent, view, (ImageView) bindings[3]
      , (LinearLayout) bindings[0]
      , (RecyclerView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      );
    this.dirtyFlags = -1L;
    // containerLayout is the root from slot 0; its tag is reset to null.
    this.containerLayout.setTag(null);
    // Registers the binding under R.id.dataBinding so DataBindingUtil.getBinding can find it from
    // the row view.
    view.setTag(R.id.dataBinding, this);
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
      // Any non-zero value makes hasPendingBindings report true until executeBindings clears it.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

}
