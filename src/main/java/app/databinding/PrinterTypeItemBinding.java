/*
 * Binds a CardView list item that holds a container, a type label and a selection image.
 * VIEWS_WITH_IDS maps these to slots 1 to 3 of a 4-slot array. The private constructor passes them
 * to DeviceListBindingBase together with a leading 0. Construction registers the binding on the
 * root and schedules a rebind whose only effect is clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class PrinterTypeItemBinding extends DeviceListBindingBase {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.layout_list_item_printer_type_container, 1);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.txt_printer_type, 2);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.img_printer_type_selected, 3);
  }

  public PrinterTypeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
  }

  private PrinterTypeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The leading 0 goes to the base unchanged. The views follow in the base's order: the image
    // from slot 3, the container from slot 1 and the text from slot 2.
    super(bindingComponent, view, 0
      , (ImageView) bindings[3]
      , (ConstraintLayout) bindings[1]
      , (TextView) bindings[2]
      );
    this.dirtyFlags = -1L;
    ((CardView) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until that pass
    // runs.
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
    requestRebind();
  }

}
