/*
 * Concrete binding for a preparation step row rooted in a LinearLayout. It maps two ids into slots
 * 1 and 2 after the root, passes both text views to the base class and tracks one dirty bit. That
 * bit is set on construction and by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanex.kds.R;

public final class PreparationStepBindingImpl extends PreparationStepBinding {
  /**
   * The description takes slot 1 and the step index slot 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.dradanex.kds.R.id.preparationDescriptionTextView, 1);
    sViewsWithIds.put(com.dradanex.kds.R.id.preparationStepIndexTextView, 2);
  }

  public long mDirtyFlags = -1L;

  public PreparationStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus two ids.
    this(bindingComponent, root, PreparationStepBindingImpl.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private PreparationStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order and parameter order match: description 1, index 2.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Single all-dirty bit; any nonzero value reads as pending.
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
            // No expressions are bound, so a bind pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
