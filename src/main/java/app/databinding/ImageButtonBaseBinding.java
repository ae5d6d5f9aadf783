/*
 * Holds final references to a primary button, a secondary button and an image view for a layout
 * binding; a subclass passes the found views to the constructor, which registers no observed data
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBaseBinding extends ViewDataBinding {
    
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView imageView;
    
    public ImageButtonBaseBinding(Object _bindingComponent, View _root, Button primaryButton, Button secondaryButton
    , ImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
    }

	public static final int NO_ID = 0;
}
