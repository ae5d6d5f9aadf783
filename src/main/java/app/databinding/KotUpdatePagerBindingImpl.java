/*
 * Binds a layout with a FrameLayout root that contains a ViewPager2 and a page indicator, and
 * passes both to KotUpdatePagerBinding. The constructor maps the views, tags the root with this
 * binding and marks it dirty. executeBindings only clears the flag, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;


import com.dradanex.kds.R;

import me.relex.circleindicator.CircleIndicator3;

public final class KotUpdatePagerBindingImpl extends KotUpdatePagerBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kotUpdateViewPager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public long mDirtyFlags = -1L;

    public KotUpdatePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the pager at 1 and the indicator at 2.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private KotUpdatePagerBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The indicator at index 2 is passed before the pager at index 1, to match the parent's
        // parameter order.
        super(bindingComponent, root, (CircleIndicator3) bindings[2], (ViewPager2) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Called after the fields are set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
