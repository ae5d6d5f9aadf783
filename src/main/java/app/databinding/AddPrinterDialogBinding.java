/*
 * Binds the add-printer dialog layout. A static table maps twenty view IDs to slots 1 to 20, and
 * the public constructor has mapBindings fill a 21-slot array from the inflated view. The private
 * constructor resets the root's tag, registers the binding on the view and schedules a rebind. The
 * three flag methods only track whether a rebind is pending: executeBindings writes no view values
 * and just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class AddPrinterDialogBinding extends AddPrinterDialogBaseBinding {

  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, which is
   * why mapBindings is asked for 21 slots for 20 entries.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  /**
   * Pending-work mask: -1 during construction, 1 after invalidateAll and 0 once executeBindings
   * runs.
   */
  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.layout_add_printer_dialog_header, 1);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.iv_add_printer_dialog_close, 2);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.txt_add_printer_dialog_title, 3);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.txt_add_printer_dialog_topic, 4);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.layout_add_printer_dialog_select_type, 5);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.recyclerview_add_printer_dialog_types, 6);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.btn_add_printer_dialog_next, 7);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.layout_add_printer_dialog_discover, 8);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.layout_add_printer_dialog_ip_container, 9);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.txt_add_printer_dialog_ip_address, 10);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.edit_text_add_printer_dialog_ip_address, 11);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.btn_add_printer_dialog_connect_ip, 12);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.txt_add_printer_dialog_port, 13);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.edit_text_add_printer_dialog_port, 14);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.layout_add_printer_dialog_discovered_printers, 15);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.recyclerview_discovered_printers, 16);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.progress_bar_printer_discovery, 17);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.txt_printer_discovery_status, 18);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.btn_add_printer_dialog_back, 19);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.btn_add_printer_dialog_refresh, 20);
  }

  public AddPrinterDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // mapBindings walks the view tree once and returns the views in slot order, which the private
    // constructor then reads.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, VIEWS_WITH_IDS));
  }

  private AddPrinterDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(view) find it
    // again from the root.
    view.setTag(R.id.dataBinding, this);
    // Sets the flag and requests a rebind, so hasPendingBindings reports true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Every read and write of dirtyFlags goes through this same lock.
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
    // requestRebind is called after the lock is released, so rebind scheduling never runs while it
    // is held.
    requestRebind();
  }

}
