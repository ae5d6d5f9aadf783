/*
 * Holds three child bindings and the root ConstraintLayout of a main layout as public final
 * fields. The constructor stores them and gives ViewDataBinding a local field count of 3.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBindingBase extends ViewDataBinding {
    public final ActionButtonBinding2 actionButtonBinding;
    public final PrinterListBinding footerBinding;
    public final ConstraintLayout rootLayout;
    public final AddPrinterBaseBinding toolbarBinding;

    /**
     * The arguments must arrive in this order: toolbar binding, action button binding, footer
     * binding, root layout.
     */
    public MainLayoutBindingBase(final Object _bindingComponent, final View _root
        , final AddPrinterBaseBinding toolbarBinding, final ActionButtonBinding2 actionButtonBinding, final PrinterListBinding footerBinding, final ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, 3);
        this.toolbarBinding = toolbarBinding;
        this.actionButtonBinding = actionButtonBinding;
        this.footerBinding = footerBinding;
        this.rootLayout = rootLayout;
    }

}
