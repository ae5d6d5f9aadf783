/*
 * Abstract base for a binding that exposes one TextView, itemName, and asks ViewDataBinding to
 * track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvailabilityChangeBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView itemName;

    public AvailabilityChangeBaseBinding(Object obj, View root, TextView itemName2) {
        super(obj, root, 0);
        this.itemName = itemName2;
    }
}
