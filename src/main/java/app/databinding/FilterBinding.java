/*
 * Binds a filter panel mapped into nine slots: a FrameLayout, a close view, a choice layout, two
 * RelativeLayout spinner containers, three spinners and an apply button. The private constructor
 * passes eight of them to PrinterSettingsBinding in that constructor's parameter order, not in
 * slot order. It then reads back frameLayout to clear its tag. Dirty tracking is a single flag
 * with no bound expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;


public final class FilterBinding extends PrinterSettingsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is the highest index used, 8 for btnMenuFilterApply, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The station spinner (slot 5) is mapped but held by no field of the base.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (View) bindings[1], (LinearLayout) bindings[2], (FrameLayout) bindings[0], (AppCompatSpinner) bindings[4], (RelativeLayout) bindings[3], (AppCompatSpinner) bindings[7], (RelativeLayout) bindings[6]);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.closeFilterLL, 1);
        sViewsWithIds.put(R.id.filterChoiceLL, 2);
        sViewsWithIds.put(R.id.spinnerBrandsContainer, 3);
        sViewsWithIds.put(R.id.spinnerBrands, 4);
        sViewsWithIds.put(R.id.spinnerStations, 5);
        sViewsWithIds.put(R.id.spinnerCategoriesContainer, 6);
        sViewsWithIds.put(R.id.spinnerCategories, 7);
        // Each index here must match the cast the constructor applies to that slot; a mismatch
        // makes the cast fail or wires the wrong view.
        sViewsWithIds.put(R.id.btnMenuFilterApply, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
