/*
 * Switches the live kot screen between its kot view and its dish view on click. Mode 0 expands the
 * kots and clears the home view model's showing-dishes flag; any other mode expands the dishes and
 * sets the flag. The fragment's layout and the flag are changed together, so they stay in step.
 */
package app.kitchen;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveKotFragment owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                LiveKotFragment owner = this.owner;
                LiveKotFragment.Companion companion = LiveKotFragment.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showKotsExpanded();
                owner.getHomeViewModel().setShowingDishes(false);
                break;
            default:
                LiveKotFragment owner2 = this.owner;
                LiveKotFragment.Companion companion2 = LiveKotFragment.Companion;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.showDishesExpanded();
                owner2.getHomeViewModel().setShowingDishes(true);
                break;
        }
    }

    public ToggleClickListener(LiveKotFragment owner_, int mode_) {
        mode = mode_;
        owner = owner_;
    }
}
