/*
 * Handles clicks on the dishes panel toggle of GalnoRoFragment. Type 0 hides the panel and sets
 * the home view model's showing-dishes flag to false. Any other type shows it and sets the flag to
 * true. The panel changes first, so by the time GalnoRoCallbacks observes the flag, the bar's
 * visibility normally already matches it and nothing moves twice.
 */
package galnoro;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


public final class OnHoldToggleClickListener implements View.OnClickListener {
    // Selects which of the two toggle actions this listener performs
    public final int type;
    public final GalnoRoFragment fragment;

    public OnHoldToggleClickListener(GalnoRoFragment galnoRoFragment, int type) {
        this.type = type;
        this.fragment = galnoRoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched exactly, so every nonzero type shows the panel.
        switch (this.type) {
            case 0:
                GalnoRoFragment galnoRoFragment = this.fragment;
                GalnoRoFragment.Companion companion = GalnoRoFragment.Companion;
                Intrinsics.checkNotNullParameter(galnoRoFragment, "this$0");
                galnoRoFragment.hideDishesPanel();
                galnoRoFragment.getHomeViewModel().setShowingDishes(false);
                return;
            default:
                GalnoRoFragment galnoRoFragment2 = this.fragment;
                GalnoRoFragment.Companion companion2 = GalnoRoFragment.Companion;
                Intrinsics.checkNotNullParameter(galnoRoFragment2, "this$0");
                galnoRoFragment2.showDishesPanel();
                galnoRoFragment2.getHomeViewModel().setShowingDishes(true);
                return;
        }
    }
}
