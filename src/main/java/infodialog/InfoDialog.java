package infodialog;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog that shows a piece of information; its close control dismisses it through
 * ViewClickHandler (kind 4).
 */
public final class InfoDialog extends DialogFragment {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }
}
