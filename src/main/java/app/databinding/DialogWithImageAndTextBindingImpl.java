/*
 * Fills the dialog binding from a view tree whose root is a CardView. mapBindings places the root
 * at slot 0 and each id listed in sViewsWithIds at its slot of a seven-slot array, and the private
 * constructor casts slots 2 to 6 into the base fields. A single dirty bit tracks requested
 * rebinds, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class DialogWithImageAndTextBindingImpl extends DialogWithImageAndTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_divider, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvMessage, 4);
    sViewsWithIds.put(R.id.btnOk, 5);
    sViewsWithIds.put(R.id.ivDismiss, 6);
  }
  public long dirtyFlags = -1;

  public DialogWithImageAndTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogWithImageAndTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5, id btnOk, becomes the OK button and slot 6, id ivDismiss, becomes btnClose; slots 3
    // and 4 go to the title and the message in that order.
    super(bindingComponent, root
        , (Button) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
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
