/*
 * Holds the one Button found in a data-bound layout as a fixed public field, and observes no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
    public final Button button;

    public ActionButtonBinding2(Object _bindingComponent, View _root, Button button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
