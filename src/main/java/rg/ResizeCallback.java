package rg;

import android.view.View;
import android.view.ViewGroup;

/**
 * What to do when the space above the soft keyboard changes. By default the activity's content
 * view gets that height, so the page above the keyboard stays fully visible.
 */
public interface ResizeCallback {
    default void onResize(View content, int visibleHeight) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params != null && params.height != visibleHeight) {
            params.height = visibleHeight;
            content.requestLayout();
        }
    }
}
