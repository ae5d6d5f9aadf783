/*
 * Builds the printer-list binding from a view tree with a CardView root at slot 0. mapBindings
 * fills a three-slot array from the id table, and the constructor casts slot 1 to the Button and
 * slot 2 to the RecyclerView. After storing itself on the root under R.id.dataBinding it calls
 * invalidateAll, setting the single dirty bit that executeBindings later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;

public final class PrinterListBindingImpl extends PrinterListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAddPrinterFromList, 1);
    sViewsWithIds.put(R.id.rvConnectedPrinters, 2);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  public long dirtyFlags = -1;

  public PrinterListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PrinterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[1]
        , (RecyclerView) bindings[2]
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
