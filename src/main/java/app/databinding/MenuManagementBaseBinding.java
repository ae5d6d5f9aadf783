/*
 * Abstract base for a menu management binding. It keeps twenty-three fields filled by a subclass,
 * one of them the nested PrinterSettingsBinding menuFilter rather than a View. It tells
 * ViewDataBinding to reserve one local observable field. Constructor parameters follow a different
 * order from the field declarations, so a subclass must pass each view by parameter position:
 * availableAllCheckBox, declared first, is the sixth view argument. The class has no logic of its
 * own; dirty tracking and rebinding are left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox;

public abstract class MenuManagementBaseBinding extends ViewDataBinding {
    public final ItemAvailabilityCheckBox availableAllCheckBox;
    public final Button btnSaveItemAvailability;
    public final Button btnSearchByIngredients;
    public final Button btnSearchByMenuItems;
    public final Button btnSearchByModifiers;
    public final TextView buttonFilter;
    public final AppCompatTextView clearAllFilters;
    public final ImageView closeSearchImage;
    public final TextView disabledItemsText;
    public final View disabledItemsUnderline;
    public final Chip filteredBrandChip;
    public final Chip filteredCategoryChip;
    public final LinearLayoutCompat filteredMenuItemsLayout;
    public final Space ingredientSearchSpace;
    /**
     * Holds the binding of an included layout; the subclass links it as a child and forwards
     * invalidation, pending checks and execution to it.
     */
    public final PrinterSettingsBinding menuFilter;
    public final TextView menuManagementText;
    public final View menuManagementUnderline;
    public final RecyclerView menuSearchResultsList;
    public final NestedScrollView menuSearchScroll;
    public final EditText searchEditText;
    public final LinearLayout searchEmptyStateLayout;
    public final TextView searchEmptyStateText;
    public final LinearLayout searchMetaDataLayout;

    public MenuManagementBaseBinding(Object obj, View root, Button btnSaveItemAvailability2, Button btnSearchByIngredients2, Button btnSearchByMenuItems2, Button btnSearchByModifiers2, TextView buttonFilter2, ItemAvailabilityCheckBox availableAllCheckBox2, AppCompatTextView clearAllFilters2, Chip filteredBrandChip2, Chip filteredCategoryChip2, LinearLayoutCompat filteredMenuItemsLayout2, ImageView closeSearchImage2, PrinterSettingsBinding menuFilter2, RecyclerView menuSearchResultsList2, EditText searchEditText2, LinearLayout searchEmptyStateLayout2, TextView searchEmptyStateText2, LinearLayout searchMetaDataLayout2, Space ingredientSearchSpace2, NestedScrollView menuSearchScroll2, TextView disabledItemsText2, TextView menuManagementText2, View disabledItemsUnderline2, View menuManagementUnderline2) {
        // 1 is the local field count passed to ViewDataBinding, reserving one slot for observed
        // data.
        super(obj, root, 1);
        this.btnSaveItemAvailability = btnSaveItemAvailability2;
        this.btnSearchByIngredients = btnSearchByIngredients2;
        this.btnSearchByMenuItems = btnSearchByMenuItems2;
        this.btnSearchByModifiers = btnSearchByModifiers2;
        this.buttonFilter = buttonFilter2;
        this.availableAllCheckBox = availableAllCheckBox2;
        this.clearAllFilters = clearAllFilters2;
        this.filteredBrandChip = filteredBrandChip2;
        this.filteredCategoryChip = filteredCategoryChip2;
        this.filteredMenuItemsLayout = filteredMenuItemsLayout2;
        this.closeSearchImage = closeSearchImage2;
        // Not a View, so a subclass must pass the include's binding object here.
        this.menuFilter = menuFilter2;
        this.menuSearchResultsList = menuSearchResultsList2;
        this.searchEditText = searchEditText2;
        this.searchEmptyStateLayout = searchEmptyStateLayout2;
        this.searchEmptyStateText = searchEmptyStateText2;
        this.searchMetaDataLayout = searchMetaDataLayout2;
        this.ingredientSearchSpace = ingredientSearchSpace2;
        this.menuSearchScroll = menuSearchScroll2;
        this.disabledItemsText = disabledItemsText2;
        this.menuManagementText = menuManagementText2;
        this.disabledItemsUnderline = disabledItemsUnderline2;
        this.menuManagementUnderline = menuManagementUnderline2;
    }
}
