/*
 * Handles clicks on the dish panel toggle of CompletedCancelledKotFragment, with the action chosen
 * by type. Type 0 expands the order dishes and sets the home view model's showing-dishes flag to
 * false. Any other type collapses them and sets the flag to true. The flag is what
 * WelteNexCallbacks type 2 observes, and that observer only moves the panel when the bar's
 * visibility disagrees with the flag.
 */
package app.weltenex;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


public final class CompletedToggleClickListener implements View.OnClickListener {
    // Selects which of the two toggle actions this listener performs
    public final int type;
    public final CompletedCancelledKotFragment fragment;

    public CompletedToggleClickListener(CompletedCancelledKotFragment completedCancelledKotFragment, int type) {
        this.type = type;
        this.fragment = completedCancelledKotFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched exactly, so any nonzero type, not just 1, takes the collapse branch.
        switch (this.type) {
            case 0:
                CompletedCancelledKotFragment completedCancelledKotFragment = this.fragment;
                // Fails fast with an exception if the listener was built with a null fragment,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(completedCancelledKotFragment, "this$0");
                completedCancelledKotFragment.expandOrderDishes();
                completedCancelledKotFragment.getHomeViewModel().setShowingDishes(false);
                return;
            default:
                CompletedCancelledKotFragment completedCancelledKotFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(completedCancelledKotFragment2, "this$0");
                completedCancelledKotFragment2.collapseOrderDishes();
                completedCancelledKotFragment2.getHomeViewModel().setShowingDishes(true);
                return;
        }
    }
}
