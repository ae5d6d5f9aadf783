package noticedialog;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog that shows a notice; its close control dismisses it through ViewClickHandler (kind 7).
 */
public final class NoticeDialog extends DialogFragment {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }
}
