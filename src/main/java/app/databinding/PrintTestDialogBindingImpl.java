/*
 * Concrete binding for a print test dialog rooted in a ConstraintLayout. It maps four ids plus the
 * root into five slots and registers itself on the root. None of the mapped views are passed to
 * the base class, so the slots are filled and then dropped without reaching any field of this
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class PrintTestDialogBindingImpl extends AddPrinterDialogBaseBinding {
  /**
   * Tick image 1, printer name 2, test page button 3, close image 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.dradanex.kds.R.id.img_tick, 1);
    sViewsWithIds.put(com.dradanex.kds.R.id.txt_printer_name, 2);
    sViewsWithIds.put(com.dradanex.kds.R.id.btn_print_test_page, 3);
    sViewsWithIds.put(com.dradanex.kds.R.id.img_close_dialog, 4);
  }

  public long mDirtyFlags = -1L;

  public PrintTestDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and ids 1 to 4.
    this(bindingComponent, root, PrintTestDialogBindingImpl.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private PrintTestDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the component and the root go up; the bindings array is used only to clear the root's
    // tag.
    super(bindingComponent, root);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty so a first pass is scheduled.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Single dirty bit; the initial -1 also reads as pending.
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
            mDirtyFlags = 0;
        }
    }
}
