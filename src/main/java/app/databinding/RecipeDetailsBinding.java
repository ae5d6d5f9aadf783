/*
 * Binds a FrameLayout root holding a scroll view, an ingredient title and list, preview images and
 * a preparation-steps section. VIEWS_WITH_IDS assigns these to slots 1 to 8 of a 9-slot array. The
 * private constructor passes them to RecipeDetailsBaseBinding, then registers the binding and
 * requests a rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;

public final class RecipeDetailsBinding extends RecipeDetailsBaseBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.recipeDetailsScrollView, 1);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.recipeIngredientTitleTextView, 2);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.recipeIngredientRecyclerView, 3);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.recipePreviewImageView, 4);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.preparationStepsLinearLayout, 5);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.preparationStepsLabelTextView, 6);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.preparationStepsRecyclerView, 7);
    VIEWS_WITH_IDS.put(com.dradanex.kds.R.id.recipeBigPreviewImageView, 8);
  }

  public RecipeDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEWS_WITH_IDS));
  }

  private RecipeDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Traced through the table: titleView is slot 6 (the steps label), stepsLayout is 5, list is 7
    // (the steps list), logoView is 8 (the big preview), scrollView is 1, recyclerView is 3
    // (ingredients), labelView is 2 (the ingredient title) and previewImage is 4.
    super(bindingComponent, view, (TextView) bindings[6]
      , (LinearLayout) bindings[5]
      , (RecyclerView) bindings[7]
      , (ImageView) bindings[8]
      , (NestedScrollView) bindings[1]
      , (RecyclerView) bindings[3]
      , (TextView) bindings[2]
      , (ImageView) bindings[4]
      );
    this.dirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings clears it.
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
    // Requested after the lock is released, so no rebind work runs while it is held.
    requestRebind();
  }

}
