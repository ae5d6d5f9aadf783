/*
 * Concrete binding for the printer removal dialog rooted in a LinearLayout. It maps four ids plus
 * the root into five slots, passes all four views to the base class and keeps one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class PrinterRemovingBindingImpl extends PrinterRemovingBinding {
  /**
   * The text views take slots 1 and 2, the no button slot 3 and confirm slot 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.dradanex.kds.R.id.tvPrinterRemoving, 1);
    sViewsWithIds.put(com.dradanex.kds.R.id.tvPrinterRemovingQuestion, 2);
    sViewsWithIds.put(com.dradanex.kds.R.id.btnNo, 3);
    sViewsWithIds.put(com.dradanex.kds.R.id.btnConfirm, 4);
  }

  public long mDirtyFlags = -1L;

  public PrinterRemovingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, PrinterRemovingBindingImpl.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private PrinterRemovingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered for the base parameters: confirm (4), no (3), then the two text
    // views (1, 2).
    super(bindingComponent, root
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so the library can return it for that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty and requests a rebind; hasPendingBindings stays true until
      // executeBindings runs.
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
            // Clearing to 0 is the whole pass; there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
