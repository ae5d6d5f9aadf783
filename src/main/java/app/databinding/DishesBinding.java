/*
 * Wraps a twelve-slot layout that contains one included layout. sIncludes tells mapBindings that
 * the view in slot 1 holds an include whose binding goes into slot 2, and sViewsWithIds places the
 * remaining ids in slots 3 to 11. The constructor links the included binding as a child.
 * invalidateAll, hasPendingBindings and executeBindings then pass through to that child, so the
 * parent counts as dirty while either itself or the child is. The 0x2 bit in mDirtyFlags decides
 * whether the child's applyDarkTheme is called during a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class DishesBinding extends FragmentGalnoroBinding {

    /**
     * Sized 12 to match the bindings array passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;

    static {
        // For the view at slot 1, one include named layout_app_icon_with_build_number is bound
        // into slot 2 using that layout resource.
        sIncludes.setIncludes(1, new String[]{"layout_app_icon_with_build_number"}, new int[]{2},
                new int[]{com.dradanex.kds.R.layout.layout_app_icon_with_build_number});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 11; slots 0 to 2 hold the root, the include's container and the
        // included binding.
        sViewsWithIds.put(com.dradanex.kds.R.id.tvDishes, 3);
        sViewsWithIds.put(com.dradanex.kds.R.id.ivHideDishesBar, 4);
        sViewsWithIds.put(com.dradanex.kds.R.id.view1, 5);
        sViewsWithIds.put(com.dradanex.kds.R.id.rvDishes, 6);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvNoItemsFound, 7);
        sViewsWithIds.put(com.dradanex.kds.R.id.rvOnHoldOrders, 8);
        sViewsWithIds.put(com.dradanex.kds.R.id.llHoldKotsNotAvailable, 9);
        sViewsWithIds.put(com.dradanex.kds.R.id.leftMenuGuideLine, 10);
        sViewsWithIds.put(com.dradanex.kds.R.id.ivShowDishesBar, 11);
    }

    public DishesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DishesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // Passes, in order: the included binding (slot 2), the root (slot 0), the hide and show
        // icons (4 and 11), the guideline (10), the hold-tickets container (9), the include
        // container (1), the two recyclers (6 and 8) and the empty-state text (7).
        super(bindingComponent, root
                , (app.databinding.LayoutAppIconWithBuildNumberBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        TextView tvDishes = (TextView) bindings[3];
        View dividerView = (View) bindings[5];
        this.clRoot.setTag(null);
        this.llRoot.setTag(null);
        // Makes the included binding a child of this one, so that its rebinds are driven from this
        // parent.
        setContainedBinding(this.appIconBinding);
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and the child is invalidated as well, so the next
                // executeBindings calls applyDarkTheme.
                mDirtyFlags = 0x2L;
        }
        appIconBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock; pending work in it counts as pending for the
        // parent.
        if (appIconBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock. A change flagged while the bindings
            // run sets the bits again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2, so this test passes; the initial
        // all-ones value also passes it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appIconBinding.applyDarkTheme();
        }
        // Runs the child's pending bindings after the parent's own work.
        executeBindingsOn(appIconBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
