/*
 * Holds the one Button of a card layout for its subclass to fill, and passes 0 to ViewDataBinding,
 * so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class KdsManagementBinding extends ViewDataBinding {
    public final Button quickAccessButton;

    public KdsManagementBinding(Object _bindingComponent, View _root, Button quickAccessButton) {
        super(_bindingComponent, _root, 0);
        this.quickAccessButton = quickAccessButton;
    }
}
