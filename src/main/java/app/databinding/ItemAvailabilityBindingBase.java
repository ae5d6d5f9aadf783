/*
 * Holds the checkbox and three text views of an item-availability row as public final fields. It
 * also provides a static inflate that builds the row_item_modifier_manage layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;
import com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox;

public abstract class ItemAvailabilityBindingBase extends ViewDataBinding {
    /**
     * Fixed at 0, matching the local field count passed to ViewDataBinding.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ItemAvailabilityCheckBox availabilityCheckBox;
    public final TextView disabledDateText;
    public final TextView nameText;
    public final TextView unavailableUntilText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Stores the four views in parameter order and declares no observable local fields.
     */
    public ItemAvailabilityBindingBase(final Object _bindingComponent, final View _root
        , final ItemAvailabilityCheckBox availabilityCheckBox, final TextView disabledDateText, final TextView nameText, final TextView unavailableUntilText
    ) {
        super(_bindingComponent, _root, 0);
        this.availabilityCheckBox = availabilityCheckBox;
        this.disabledDateText = disabledDateText;
        this.nameText = nameText;
        this.unavailableUntilText = unavailableUntilText;
    }

    /**
     * Passes null as the binding component, so the default component applies. The cast assumes
     * that the layout's binding extends this type.
     */
    public static ItemAvailabilityBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemAvailabilityBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_modifier_manage, root, attachToRoot, null);
    }
}
