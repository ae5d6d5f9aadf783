/*
 * Exposes the views that home-screen code works with (a settings image, a support layout and ten
 * text views for shop details, order counts and help links) as final public fields. A subclass
 * locates each view and passes them in the constructor's fixed order, so reordering parameters of
 * the same type would silently swap which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {
    
    public final ImageView imageView;
    public final ConstraintLayout supportLayout;
    public final TextView firstLettersText;
    public final TextView shopNameText;
    public final TextView shopIdText;
    public final TextView liveButtonText;
    public final TextView onLiveCountText;
    public final TextView onHoldButtonText;
    public final TextView onHoldCountText;
    public final TextView completedButtonText;
    public final TextView troubleshootText;
    public final TextView supportText;
    
    public HomeBaseBinding(Object _bindingComponent, View _root, ImageView imageView, ConstraintLayout supportLayout
    , TextView firstLettersText, TextView shopNameText, TextView shopIdText, TextView liveButtonText
    , TextView onLiveCountText, TextView onHoldButtonText, TextView onHoldCountText, TextView completedButtonText
    , TextView troubleshootText, TextView supportText
    ) {
        // Zero tracked data fields means nothing here refreshes the views from observable data;
        // each field is assigned exactly once below.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.supportLayout = supportLayout;
        this.firstLettersText = firstLettersText;
        this.shopNameText = shopNameText;
        this.shopIdText = shopIdText;
        this.liveButtonText = liveButtonText;
        this.onLiveCountText = onLiveCountText;
        this.onHoldButtonText = onHoldButtonText;
        this.onHoldCountText = onHoldCountText;
        this.completedButtonText = completedButtonText;
        this.troubleshootText = troubleshootText;
        this.supportText = supportText;
    }
}
