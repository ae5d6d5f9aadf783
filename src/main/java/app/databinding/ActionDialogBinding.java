/*
 * Data-binding holder for a dialog layout. It keeps direct references to the action button and the
 * title and message text views that a generated subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBinding extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView messageText;

    public ActionDialogBinding(Object bindingComponent, View root, Button actionButton, TextView titleText, TextView messageText) {
        // Zero is the count of observed local fields, so this binding tracks no observables.
        super(bindingComponent, root, 0);

        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
