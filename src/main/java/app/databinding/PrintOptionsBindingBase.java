/*
 * Holds an auto-print radio group, its yes and no buttons, and a save button as public final
 * fields. The constructor stores each one and gives ViewDataBinding a local field count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class PrintOptionsBindingBase extends ViewDataBinding {
    public final RadioButton autoPrintNoButton;
    public final RadioGroup autoPrintGroup;
    public final RadioButton autoPrintYesButton;
    public final Button printOptionSaveButton;

    /**
     * The parameter order (save, no, yes, group) differs from the field order, so each argument is
     * assigned by name.
     */
    public PrintOptionsBindingBase(final Object _bindingComponent, final View _root
        , final Button printOptionSaveButton, final RadioButton autoPrintNoButton, final RadioButton autoPrintYesButton, final RadioGroup autoPrintGroup
    ) {
        super(_bindingComponent, _root, 0);
        this.autoPrintNoButton = autoPrintNoButton;
        this.autoPrintGroup = autoPrintGroup;
        this.autoPrintYesButton = autoPrintYesButton;
        this.printOptionSaveButton = printOptionSaveButton;
    }

}
