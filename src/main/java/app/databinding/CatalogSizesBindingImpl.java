/*
 * Concrete binding for a layout that holds a selectable row, two bulk buttons and a list of sizes.
 * It finds those views once, hands them to the base class and tracks a single dirty flag.
 * Construction maps the views, clears the root's binding tag, registers itself on the root and
 * marks everything dirty. executeBindings only clears the flag because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class CatalogSizesBindingImpl extends AddPrinterDialogBaseBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
   * use slots 1 to 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.dradanex.kds.R.id.llRoot, 1);
    sViewsWithIds.put(com.dradanex.kds.R.id.ivSelect, 2);
    sViewsWithIds.put(com.dradanex.kds.R.id.tvName, 3);
    sViewsWithIds.put(com.dradanex.kds.R.id.btnCatalogEnableAll, 4);
    sViewsWithIds.put(com.dradanex.kds.R.id.btnCatalogDisableAll, 5);
    sViewsWithIds.put(com.dradanex.kds.R.id.rvSizes, 6);
  }

  public long mDirtyFlags = -1L;

  public CatalogSizesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids above.
    this(bindingComponent, root, CatalogSizesBindingImpl.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private CatalogSizesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order, so slot 5
    // (disable all) goes before slot 4.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single all-dirty bit. The initial -1 also counts as pending until the first
      // executeBindings.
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
            // There is nothing to bind, so clearing the flag is the whole pass; hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
}
