/*
 * Concrete main screen binding that wires three included layouts as child bindings. The static
 * tables say which slots hold includes and which hold plain views. The constructor casts the
 * mapped slots into the base fields, points each child's mContainingBinding at this binding and
 * marks everything dirty. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flag and then cascade to the three children, so one pass covers the whole screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class MainActivityBindingImpl extends MainActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: containers at 0 and 1, included bindings at 2 to 4, and plain
        // views at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes inside slot 0, the root ConstraintLayout: the incoming order layout binds into
        // slot 2 and the live order layout into slot 3. The three arrays match by position.
        sIncludes.setIncludes(
            0, new String[] {"layout_incoming_new_order", "layout_live_order_update"},
            new int[] {2, 3},
            new int[] {com.dradanex.kds.R.layout.layout_incoming_new_order, com.dradanex.kds.R.layout.layout_live_order_update});
        // Slot 1, the LinearLayout, hosts the toolbar include, which binds into slot 4.
        sIncludes.setIncludes(
            1, new String[] {"layout_activity_main_toolbar"},
            new int[] {4},
            new int[] {com.dradanex.kds.R.layout.layout_activity_main_toolbar});
        // The Compose host goes to slot 6 and the pager to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanex.kds.R.id.compose_container, 6);
        sViewsWithIds.put(com.dradanex.kds.R.id.fragment_container_view, 5);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets the all-dirty bit.
     */
    public long mDirtyFlags = -1L;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the child bindings in slots 2 to 4 instead of
        // plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (app.databinding.PendingCountBinding) bindings[2]
            , (app.databinding.TitleCountBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (app.databinding.HomeBaseBinding) bindings[4]
            );
        // Included layouts are bound as children of this binding
        ViewDataBinding incomingOrderBinding = this.incomingOrderLayout;
        // Setting mContainingBinding makes a child's requestRebind defer to this binding instead
        // of scheduling its own pass.
        if (incomingOrderBinding != null) {
            incomingOrderBinding.mContainingBinding = this;
        }
        ViewDataBinding liveOrderBinding = this.liveOrderLayout;
        if (liveOrderBinding != null) {
            liveOrderBinding.mContainingBinding = this;
        }
        // Clears the binding tags the library reads on the two container views.
        this.parent.setTag(null);
        this.parent2.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarLayout;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        // Registers this binding on the root so the library can return it for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three observable slots (0x1, 0x2, 0x4) reserved by the
                // base constructor, and it serves as the all-dirty flag.
                mDirtyFlags = 0x8L;
        }
        // Each child is marked dirty too, so the next pass rebinds the whole tree.
        incomingOrderLayout.invalidateAll();
        liveOrderLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flag first, then each child in order; the first pending one
        // returns true.
        if (incomingOrderLayout.hasPendingBindings()) {
            return true;
        }
        if (liveOrderLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children bind in the same pass, right after this binding clears its own flag.
        // executeBindingsInternal returns early for a child with nothing pending.
        incomingOrderLayout.executeBindingsInternal();
        liveOrderLayout.executeBindingsInternal();
        toolbarLayout.executeBindingsInternal();
    }
}
