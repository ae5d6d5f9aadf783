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

import library.DataBindingIds;

/**
 * Binding for the menu filter panel. It holds view references only and has no variables, so a
 * binding pass only clears the dirty flag.
 */
public final class FilterBinding extends PrinterSettingsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root FrameLayout and 1 to 8 come from sViewsWithIds. There are no
        // includes, so sIncludes is null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        AppCompatButton btnMenuFilterApply = (AppCompatButton) bindings[8];
        View closeFilterLL = (View) bindings[1];
        LinearLayout filterChoiceLL = (LinearLayout) bindings[2];
        FrameLayout menuFilter = (FrameLayout) bindings[0];
        AppCompatSpinner spinnerBrands = (AppCompatSpinner) bindings[4];
        RelativeLayout spinnerBrandsContainer = (RelativeLayout) bindings[3];
        AppCompatSpinner spinnerCategories = (AppCompatSpinner) bindings[7];
        RelativeLayout spinnerCategoriesContainer = (RelativeLayout) bindings[6];
        AppCompatSpinner spinnerStations = (AppCompatSpinner) bindings[5];
        super(bindingComponent, root, btnMenuFilterApply, closeFilterLL, filterChoiceLL, menuFilter, spinnerBrands, spinnerBrandsContainer, spinnerCategories, spinnerCategoriesContainer, spinnerStations);
        // Clears the layout tag on the root before the binding itself is stored under
        // DataBindingIds.dataBinding.
        this.menuFilter.setTag(null);
        root.setTag(DataBindingIds.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.ViewIds.closeFilterLL, 1);
        sViewsWithIds.put(R.ViewIds.filterChoiceLL, 2);
        sViewsWithIds.put(R.ViewIds.spinnerBrandsContainer, 3);
        sViewsWithIds.put(R.ViewIds.spinnerBrands, 4);
        sViewsWithIds.put(R.ViewIds.spinnerStations, 5);
        sViewsWithIds.put(R.ViewIds.spinnerCategoriesContainer, 6);
        sViewsWithIds.put(R.ViewIds.spinnerCategories, 7);
        sViewsWithIds.put(R.ViewIds.btnMenuFilterApply, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because there are no variables. Any invalidation means one
            // full refresh.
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
        // There is nothing to set. Clearing the flags makes hasPendingBindings() report false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
