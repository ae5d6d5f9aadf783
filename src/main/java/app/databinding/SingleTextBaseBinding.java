/*
 * Exposes a single text view as a final field of a layout binding; the subclass passes the view
 * in, and no data fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    
    public final TextView textView;
    
    public SingleTextBaseBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

	public static final int NO_ID = 0;
}
