/*
 * Binds a FrameLayout root whose ConstraintLayout in slot 1 includes three card layouts, held in
 * slots 2 to 4. INCLUDES tells mapBindings to build child bindings for those cards. The private
 * constructor hands the children and the container to MainLayoutBindingBase, links each child back
 * to this binding and schedules a rebind. executeBindings, hasPendingBindings and invalidateAll
 * each also act on all three children, so work on this binding flushes the cards too.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class PrinterCardsBinding extends MainLayoutBindingBase {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public long mDirtyFlags;

  static {
    // 5 is the total slot count. setIncludes(1, ...) says the includes sit inside the view in slot
    // 1, and that the three named layouts fill slots 2, 3 and 4 with the listed layout IDs.
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    INCLUDES.setIncludes(1, new String[] {"card_no_printer_added", "card_configure_printers", "card_add_printer"}, new int[] {2, 3, 4}, new int[] {com.dradanex.kds.R.layout.card_no_printer_added, com.dradanex.kds.R.layout.card_configure_printers, com.dradanex.kds.R.layout.card_add_printer});
  }

  public PrinterCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Passing INCLUDES and no ID table means only the root, the container and the included cards
    // are mapped.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, null));
  }

  private PrinterCardsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The children go to the base in its parameter order: card_add_printer from slot 4,
    // card_no_printer_added from slot 2, card_configure_printers from slot 3, then the
    // ConstraintLayout from slot 1.
    super(bindingComponent, view, (AddPrinterBaseBinding) bindings[4]
      , (ActionButtonBinding2) bindings[2]
      , (PrinterListBinding) bindings[3]
      , (ConstraintLayout) bindings[1]
      );
    this.mDirtyFlags = -1L;
    // Setting mContainingBinding makes a child's rebind request go through this parent; the null
    // checks skip any empty child slot.
    ViewDataBinding binding = this.footerBinding;
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    binding = this.actionButtonBinding;
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    binding = this.toolbarBinding;
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    this.rootLayout.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // Children are flushed after this binding's mask is cleared. These calls expect all three
    // child bindings to exist.
    footerBinding.executePendingBindings();
    actionButtonBinding.executePendingBindings();
    this.toolbarBinding.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending work either here or in any child counts. The children are checked outside the
      // lock.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (actionButtonBinding.hasPendingBindings()) {
      return true;
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value marks work pending. The children are invalidated as well, so the next
      // pass rebinds them.
      this.mDirtyFlags = 8L;
    }
    footerBinding.invalidateAll();
    actionButtonBinding.invalidateAll();
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

}
