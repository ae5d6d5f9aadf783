/*
 * Binds the menu management layout by mapping twenty-eight slots under a FrameLayout. An included
 * filter layout's binding lands in slot 1 and becomes menuFilter. The private constructor feeds
 * the mapped views to the base in its parameter order, links the include to this binding and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings each forward to
 * menuFilter, so one call here also drives the filter. This class binds no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.dradanex.kds.R;
import com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox;


public final class MenuManagementBinding extends MenuManagementBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public MenuManagementBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the highest slot, 27 for btnSaveItemAvailability, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private MenuManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the include's binding object, as set up by sIncludes, not a View.
        // Order must match the base constructor. For example, checkboxAvailableAll goes right
        // after buttonFilter, into the availableAllCheckBox parameter.
        super(bindingComponent, root, (Button) bindings[27], (Button) bindings[12], (Button) bindings[9], (Button) bindings[10], (TextView) bindings[16], (ItemAvailabilityCheckBox) bindings[24], (AppCompatTextView) bindings[20], (Chip) bindings[18], (Chip) bindings[19], (LinearLayoutCompat) bindings[17], (ImageView) bindings[15], (PrinterSettingsBinding) bindings[1], (RecyclerView) bindings[26], (EditText) bindings[14], (LinearLayout) bindings[21], (TextView) bindings[22], (LinearLayout) bindings[23], (Space) bindings[11], (NestedScrollView) bindings[25], (TextView) bindings[6], (TextView) bindings[3], (View) bindings[7], (View) bindings[5]);
        // Checked before marking this binding as the include's container.
        ViewDataBinding viewDataBinding = this.menuFilter;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The first argument is the slot of the include's parent view, 0 for the FrameLayout. The
        // index array gives slot 1 for its binding, and the layout id says which layout binding to
        // create there.
        sIncludes.setIncludes(0, new String[]{"layout_menu_filter"}, new int[]{1}, new int[]{R.layout.layout_menu_filter});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cvMenuManageContent, 2);
        sViewsWithIds.put(R.id.txtMenuManagement, 3);
        sViewsWithIds.put(R.id.view8, 4);
        sViewsWithIds.put(R.id.underlineMenuManagement, 5);
        sViewsWithIds.put(R.id.txtDisabledItems, 6);
        sViewsWithIds.put(R.id.underlineDisabledItems, 7);
        sViewsWithIds.put(R.id.lvSearchTypeContainer, 8);
        sViewsWithIds.put(R.id.btnSearchByMenuItems, 9);
        sViewsWithIds.put(R.id.btnSearchByModifiers, 10);
        sViewsWithIds.put(R.id.spaceSearchByIngredient, 11);
        sViewsWithIds.put(R.id.btnSearchByIngredients, 12);
        sViewsWithIds.put(R.id.ivSearch, 13);
        sViewsWithIds.put(R.id.searchEditText, 14);
        sViewsWithIds.put(R.id.ivCloseSearch, 15);
        sViewsWithIds.put(R.id.buttonFilter, 16);
        sViewsWithIds.put(R.id.filteredMenuItemsLL, 17);
        sViewsWithIds.put(R.id.filteredBrand, 18);
        sViewsWithIds.put(R.id.filteredCategory, 19);
        sViewsWithIds.put(R.id.clearAllFilters, 20);
        sViewsWithIds.put(R.id.searchResultEmptyStateContainerLayout, 21);
        sViewsWithIds.put(R.id.searchResultEmptyStateTextView, 22);
        sViewsWithIds.put(R.id.searchResultMetaDataLayout, 23);
        sViewsWithIds.put(R.id.checkboxAvailableAll, 24);
        sViewsWithIds.put(R.id.svMenuSearchResult, 25);
        sViewsWithIds.put(R.id.rvMenuSearchResults, 26);
        // Each index must match the constructor's cast; 24, for example, is cast to
        // ItemAvailabilityCheckBox.
        sViewsWithIds.put(R.id.btnSaveItemAvailability, 27);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2, though executeBindings never tests the bit and only clears it.
            this.mDirtyFlags = 2;
        }
        // Invalidates the filter include as well, so its next pass rebinds too.
        this.menuFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state counts as pending for this binding.
        if (this.menuFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The filter's bindings run on every pass, after this binding's flags are cleared.
        this.menuFilter.executeBindingsInternal();
    }
}
