/*
 * Base type for bindings that hold no view fields of their own; both constructors hand
 * ViewDataBinding the component, the root and a local field count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceListBindingBase extends ViewDataBinding {

    public DeviceListBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Takes the same component and root as the two-argument constructor, and also passes 0 as the
     * local field count to ViewDataBinding.
     */
    public DeviceListBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            ConstraintLayout constraintLayout, TextView textView) {
        super(bindingComponent, root, 0);
    }
}
