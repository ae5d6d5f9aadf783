package util;

import android.app.Activity;

/**
 * Checks made before a screen shows or dismisses a dialog.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** True while the activity is neither finishing nor destroyed, so fragment transactions are safe. */
    public static boolean isSafe(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
