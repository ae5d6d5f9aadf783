package app.base;

/**
 * Host of app.dialog.NoPermissionDialog (its parent fragment, else its activity): told when the
 * user confirms the dialog with its OK button.
 */
public interface DialogClickListener {
    void onNoPermissionEvent();
}
