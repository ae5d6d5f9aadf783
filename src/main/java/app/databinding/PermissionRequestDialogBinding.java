package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The binding type callers name for permission_request_dialog. The views are ActionDialogBinding's;
 * LocationPermissionBindingImpl fills them.
 */
public abstract class PermissionRequestDialogBinding extends ActionDialogBinding {

    public PermissionRequestDialogBinding(Object bindingComponent, View root, Button actionButton, TextView titleText, TextView messageText) {
        super(bindingComponent, root, actionButton, titleText, messageText);
    }
}
