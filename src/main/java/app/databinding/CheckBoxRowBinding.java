/*
 * Holds a checkbox, its label and the row layout around them as fields fixed at construction, and
 * observes no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
    public static final int ZERO;
    public final CheckBox checkBox;
    public final LinearLayout row;
    public final TextView label;

    static {
        ZERO = 0;
    }

    /**
     * Callers must pass the three views in this order. Nothing checks that the views belong to
     * _root.
     */
    public CheckBoxRowBinding(Object _bindingComponent, View _root, CheckBox checkBox,
            LinearLayout row, TextView label) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.row = row;
        this.label = label;
    }
}
