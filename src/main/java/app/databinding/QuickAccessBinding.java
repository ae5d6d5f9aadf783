/*
 * Binds a CardView with three groups (orders, print and delivery), each a LinearLayout holding an
 * icon and a text. VIEWS_WITH_IDS assigns these nine views to slots 1 to 9 of a 10-slot array. The
 * private constructor reorders the slots into SummaryBindingBase's parameter order, registers the
 * binding on the view and requests a rebind. No data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class QuickAccessBinding extends SummaryBindingBase {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    // Each group takes three consecutive slots (container, icon, text): orders 1 to 3, print 4 to
    // 6, delivery 7 to 9.
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.llOrders, 1);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.ivOrdersQuickAccess, 2);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.tvOrdersQuickAccess, 3);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.llPrint, 4);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.ivPrinterQuickAccess, 5);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.tvPrintQuickAccess, 6);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.llDelivery, 7);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.ivDeliveryQuickAccess, 8);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.tvDeliveryQuickAccess, 9);
  }

  public QuickAccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
  }

  private QuickAccessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Order passed: the three images (delivery 8, orders 2, print 5), then the three containers
    // (7, 1, 4), then the three texts (9, 3, 6). Changing the table means updating these indices
    // as well.
    super(bindingComponent, view, (ImageView) bindings[8]
      , (ImageView) bindings[2]
      , (ImageView) bindings[5]
      , (LinearLayout) bindings[7]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[4]
      , (TextView) bindings[9]
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      );
    this.dirtyFlags = -1L;
    ((CardView) bindings[0]).setTag(null);
    // Registers the binding under R.id.dataBinding so it can be looked up from the card view.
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
      this.dirtyFlags = 1;
    }
    // Scheduled after the lock is released; until that pass runs, hasPendingBindings returns true.
    requestRebind();
  }

}
