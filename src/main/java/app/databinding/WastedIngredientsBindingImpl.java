/*
 * Concrete binding for the wasted ingredients dialog rooted in a LinearLayout. It maps six ids
 * plus the root into seven slots, hands five of them to the base class and keeps one dirty bit.
 * The view in slot 2 is mapped but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class WastedIngredientsBindingImpl extends WastedIngredientsBinding {
  /**
   * Order id 1, view4 2, close 3, item name 4, list 5, confirm 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.dradanex.kds.R.id.tvOrderId, 1);
    sViewsWithIds.put(com.dradanex.kds.R.id.view4, 2);
    sViewsWithIds.put(com.dradanex.kds.R.id.ivClose, 3);
    sViewsWithIds.put(com.dradanex.kds.R.id.tvItemName, 4);
    sViewsWithIds.put(com.dradanex.kds.R.id.rvWastedIngredients, 5);
    sViewsWithIds.put(com.dradanex.kds.R.id.btnConfirm, 6);
  }

  public long mDirtyFlags = -1L;

  public WastedIngredientsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus six ids.
    this(bindingComponent, root, WastedIngredientsBindingImpl.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private WastedIngredientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base parameter order reads slots 6, 3, 5, 4, then 1.
    super(bindingComponent, root
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so the library can return it for that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Single all-dirty bit, reset to 0 by executeBindings.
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
            // No expressions are bound, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
