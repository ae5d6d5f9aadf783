package settings.login;

/**
 * What to do with a screen's unsaved changes when the user leaves it: the discard dialog's save
 * button calls onSave, its discard button onDiscard.
 */
public interface AvailabilityDialogListener {
    void onSave();

    void onDiscard();
}
