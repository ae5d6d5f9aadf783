/*
 * Holds an action button and three text views for an item-status layout as public final fields.
 * The constructor stores each one and gives ViewDataBinding a local field count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final TextView brandText;
    public final TextView itemNameText;
    public final TextView unavailabilityTypeText;

    /**
     * The arguments must come in this order: button, brand text, item name text,
     * unavailability-type text.
     */
    public ItemStatusBindingBase(final Object _bindingComponent, final View _root
        , final Button actionButton, final TextView brandText, final TextView itemNameText, final TextView unavailabilityTypeText
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.brandText = brandText;
        this.itemNameText = itemNameText;
        this.unavailabilityTypeText = unavailabilityTypeText;
    }

}
