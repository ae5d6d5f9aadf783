/*
 * Keeps final references to a primary and a secondary button for a layout binding; a subclass
 * passes the already-found buttons to the constructor, which observes no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBaseBinding extends ViewDataBinding {
    
    public final Button primaryButton;
    public final Button secondaryButton;
    
    public DualButtonBaseBinding(Object _bindingComponent, View _root, Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

	public static final int NO_ID = 0;
}
