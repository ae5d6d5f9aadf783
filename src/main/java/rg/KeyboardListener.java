/*
 * Runs on every global layout pass of the window. It reports the visible display height only when
 * that height changes, so the callback is not called again for layouts that leave the height as it
 * was.
 */
package rg;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Watches the window's layout and, whenever the visible height (the part the soft keyboard leaves
 * free) changes, tells the callback.
 */
public final class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final ResizeCallback callback;
    /**
     * -1 never equals a positive height, so the first positive height measured is always reported.
     */
    public int lastVisibleHeight = -1;

    public KeyboardListener(Activity activity, ResizeCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup contentFrame = activity.findViewById(android.R.id.content);
        // Skips passes made before the activity has any content view.
        if (contentFrame == null || contentFrame.getChildCount() == 0) {
            return;
        }
        Rect visible = new Rect();
        contentFrame.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom - visible.top;
        // An unchanged height is ignored. The default onResize calls requestLayout, which runs
        // this listener again, and this check ends that loop.
        if (visibleHeight > 0 && visibleHeight != lastVisibleHeight) {
            // Stored before the callback runs, so a layout the callback triggers sees the new
            // height as already handled.
            lastVisibleHeight = visibleHeight;
            View content = contentFrame.getChildAt(0);
            callback.onResize(content, visibleHeight);
        }
    }
}
