/*
 * Binds a screen layout that includes the app-icon layout and puts that include into dark mode.
 * mapBindings fills an eleven-slot array, building the included binding at slot 2 from sIncludes.
 * invalidateAll marks bit 0x2 here and invalidates the child; executeBindings then calls
 * applyDarkTheme on the child and runs the child's pending bindings, and hasPendingBindings is
 * true while either binding has work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;

public final class MainScreenBindingImpl extends MainScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
  public static final SparseIntArray sViewsWithIds;
  static {
    // Registers one include under the view at slot 1: the child root tagged for
    // layout_app_icon_with_build_number is bound with that layout and stored at slot 2.
    sIncludes.setIncludes(
            1, new String[] {"layout_app_icon_with_build_number"},
            new int[] {2}, new int[] {R.layout.layout_app_icon_with_build_number});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDishes, 3);
    sViewsWithIds.put(R.id.ivHideDishesBar, 4);
    sViewsWithIds.put(R.id.view1, 5);
    sViewsWithIds.put(R.id.tvSearch, 6);
    sViewsWithIds.put(R.id.rvCanceledOrders, 7);
    sViewsWithIds.put(R.id.llCompletedCancelledKotsNotAvailable, 8);
    sViewsWithIds.put(R.id.leftMenuGuideLine, 9);
    sViewsWithIds.put(R.id.ivShowDishesBar, 10);
  }
  public long dirtyFlags = -1;

  public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LayoutAppIconWithBuildNumberBinding) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[10]
        , (Guideline) bindings[9]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[7]
        , (EditText) bindings[6]
        );
    // links the included layout back to this binding
    ViewDataBinding binding = this.appIcon;
    if (binding != null) {
        setContainedBinding(binding);
    }
    this.mainLayout.setTag(null);
    this.cancelledOrdersLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2 here, so dark mode is pushed on the first pass after
    // construction and after each later invalidation. Trace: the child then holds 0x2 from its own
    // invalidateAll plus 0x1 from applyDarkTheme, and with mDarkMode true it picks the dark logo
    // and colors.
    if ((dirtyFlags & 0x2L) != 0) {
        this.appIcon.applyDarkTheme();
    }
    // Called on every pass, not only when 0x2 is set, so changes the child requested on its own
    // are applied too.
    executeBindingsOn(appIcon);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appIcon.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    appIcon.invalidateAll();
    requestRebind();
  }
}
