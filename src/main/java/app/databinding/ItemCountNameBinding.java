/*
 * Binds a count-and-name row. mapBindings fills a 3-slot array: the root container goes in slot 0,
 * and the count and name texts go in slots 1 and 2 as VIEWS_WITH_IDS assigns them. The private
 * constructor passes these up, registers the binding on the view and schedules a first rebind. No
 * data is bound; the flag methods only track a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class ItemCountNameBinding extends ItemCountNameBaseBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.tvCount, 1);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.tvName, 2);
  }

  public ItemCountNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
  }

  private ItemCountNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot indices must match VIEWS_WITH_IDS: slot 0 is the root container, slot 1 is tvCount and
    // slot 2 is tvName.
    super(bindingComponent, view, (LinearLayout) bindings[0]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    // Marks everything dirty until invalidateAll replaces it with 1 two steps later.
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    // Registers the binding under R.id.dataBinding so it can be fetched from the root view.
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
    // Requested outside the lock, so scheduling never happens while the flag lock is held.
    requestRebind();
  }

}
