package rg;

import android.app.Activity;
import android.view.View;

/**
 * Owns the keyboard listener of one activity and removes it from the window when that activity
 * goes away.
 */
public final class ResizeHelper {
    public final Activity activity;
    public final KeyboardListener keyboardListener;

    public ResizeHelper(Activity activity, KeyboardListener keyboardListener) {
        this.activity = activity;
        this.keyboardListener = keyboardListener;
    }

    public void release() {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
    }
}
