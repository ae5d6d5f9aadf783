/*
 * Holds the views of one menu-item availability row: a selection icon, a custom availability
 * checkbox, the item name, a brand layout and name, two date or status labels, and a nested
 * RecyclerView. The fields are fixed at construction, and no variables are observed. The static
 * inflate method creates a row from the row_item_menu_manage layout and returns its binding
 * already cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;
import com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox;

public abstract class MenuItemAvailabilityBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ItemAvailabilityCheckBox availabilityCheckBox;
    public final LinearLayoutCompat brandLayout;
    public final AppCompatTextView brandName;
    public final ImageView ivSelect;
    public final RecyclerView recyclerView;
    public final TextView tvDisabledDate;
    public final TextView tvName;
    public final TextView tvUnavailableUntil;

    static {
        ZERO = 0;
    }

    /**
     * Parameters follow this order. The three TextViews are adjacent, so swapping them still
     * compiles but mixes up the labels.
     */
    public MenuItemAvailabilityBinding(Object _bindingComponent, View _root,
            ItemAvailabilityCheckBox availabilityCheckBox, LinearLayoutCompat brandLayout,
            AppCompatTextView brandName, ImageView ivSelect, RecyclerView recyclerView,
            TextView tvDisabledDate, TextView tvName, TextView tvUnavailableUntil) {
        super(_bindingComponent, _root, 0);
        this.availabilityCheckBox = availabilityCheckBox;
        this.brandLayout = brandLayout;
        this.brandName = brandName;
        this.ivSelect = ivSelect;
        this.recyclerView = recyclerView;
        this.tvDisabledDate = tvDisabledDate;
        this.tvName = tvName;
        this.tvUnavailableUntil = tvUnavailableUntil;
    }

    /**
     * attachToRoot is passed straight through: when it is true, the row is added to root; when it
     * is false, root only supplies layout parameters.
     */
    public static MenuItemAvailabilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component means the default one is used. The cast fails with
        // ClassCastException if the layout's binding is not a MenuItemAvailabilityBinding.
        return (MenuItemAvailabilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_menu_manage, root, attachToRoot, null);
    }
}
