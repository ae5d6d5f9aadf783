/*
 * Long-click handler for HomeActivity that only consumes the event.
 */
package app.kds.home;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


import com.dradanex.kds.ui.HomeActivity;

public final class HomeLongClickListener implements View.OnLongClickListener {
    public final HomeActivity activity;

    public HomeLongClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        HomeActivity activity = this.activity;
        int defaultFlag = HomeActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Returning true marks the long press as handled, so the view does not also fire its
        // regular click.
        return true;
    }
}
