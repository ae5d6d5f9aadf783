package interaction;

/**
 * Told about every user interaction (touch) the app sees.
 */
public abstract class UserInteractionCallback {
    public abstract void onUserInteraction();
}
