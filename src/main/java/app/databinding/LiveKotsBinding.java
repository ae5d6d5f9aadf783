/*
 * Binds a ConstraintLayout screen with three RecyclerViews, image views, text views and an
 * included layout whose binding fills slot 2 and is exposed as toolbar. The constructor maps
 * fourteen slots, marks this binding as the include's container and invalidates both.
 * invalidateAll, hasPendingBindings and executeBindings each forward to the include, so one call
 * here drives both. A full invalidation also makes executeBindings call applyDarkTheme on the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;


public final class LiveKotsBinding extends MainScreenBinding2 {
    /**
     * setIncludes below places the include inside the view at slot 1 and puts its binding at slot
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; (-1 & 2) is 2, so even the initial value passes the check in executeBindings.
     */
    public long mDirtyFlags = -1;

    public LiveKotsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LiveKotsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 6 are mapped by id but passed to no parameter.
        super(bindingComponent, root, (LayoutAppIconWithBuildNumberBinding) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[13], (Guideline) bindings[12], (LinearLayout) bindings[11], (LinearLayout) bindings[1], (RecyclerView) bindings[7], (RecyclerView) bindings[10], (RecyclerView) bindings[9], (TextView) bindings[4], (TextView) bindings[8]);
        ViewDataBinding viewDataBinding = this.toolbar;
        // Checked before marking this binding as the include's container.
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        this.root.setTag(null);
        this.layoutRight.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sIncludes.setIncludes(1, new String[]{"layout_app_icon_with_build_number"}, new int[]{2}, new int[]{R.layout.layout_app_icon_with_build_number});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.tvDishes, 4);
        sViewsWithIds.put(R.id.ivHideDishesBar, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.rvDishes, 7);
        sViewsWithIds.put(R.id.tvNoItemsFound, 8);
        sViewsWithIds.put(R.id.rvLiveOrders, 9);
        sViewsWithIds.put(R.id.rvFilteredOrders, 10);
        sViewsWithIds.put(R.id.llLiveKotsNotAvailable, 11);
        sViewsWithIds.put(R.id.leftMenuGuideLine, 12);
        sViewsWithIds.put(R.id.ivShowDishesBar, 13);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the include too, so both layouts rebind on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so an invalidateAll that arrives after
        // this point sets the flag again instead of being erased.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // bit 2 is set by invalidateAll()
        if ((dirtyFlags & 2) != 0) {
            this.toolbar.applyDarkTheme();
        }
        // Runs the include's pending bindings on every pass, whether or not this binding was
        // dirty.
        this.toolbar.executeBindingsInternal();
    }
}
