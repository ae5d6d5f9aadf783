/*
 * Drives the alert sound and the live-order panel from the lifecycle of the animator it listens
 * to. Start shows the live-order panel, each repeat plays the alert sound with false, and a cancel
 * stops the sound, hides the panel and resets the shown and stored pending counts to 0. A cancel
 * also shows the RalreNix dialog with the activity's isScreenActive flag and then clears that
 * flag, but only when the incoming-order panel is not visible.
 */
package app.kds.home;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import com.dradanex.kds.ui.HomeActivity;

import app.databinding.MainActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import com.dradanex.kds.util.ViewUtils;

public final class IncomingOrderAnimationListener implements Animator.AnimatorListener {
    public final HomeActivity activity;

    public IncomingOrderAnimationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        HomeActivity homeActivity = this.activity;
        int defaultFlag = HomeActivity.DEFAULT_FLAG;
        homeActivity.getHomeViewModel().stopAlertSound();
        View layout = ((MainActivityBinding) this.activity.getBinding()).liveOrderLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "binding.llMain");
        ViewUtils.hide(layout);
        ((MainActivityBinding) this.activity.getBinding()).liveOrderLayout.pendingCount.setText("0");
        HomeActivity homeActivity2 = this.activity;
        // The stored count is zeroed along with the text, so the two stay equal after a cancel.
        homeActivity2.pendingKotCount = 0;
        View root = ((MainActivityBinding) homeActivity2.getBinding()).incomingOrderLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.incomingNewOrder.root");
        // 0 is View.VISIBLE, so both INVISIBLE and GONE count as hidden.
        boolean isHidden = !(root.getVisibility() == 0);
        if (isHidden) {
            HomeActivity homeActivity3 = this.activity;
            // The dialog gets the flag's value before it is reset; swapping these two lines would
            // always pass false.
            HomeActivity.showRalreNixDialog(homeActivity3, homeActivity3.isScreenActive);
            this.activity.isScreenActive = false;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        HomeActivity homeActivity = this.activity;
        int defaultFlag = HomeActivity.DEFAULT_FLAG;
        // Runs once per animation cycle, so the sound is restarted on every repeat.
        homeActivity.getHomeViewModel().startAlertSound(false);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        View layout = ((MainActivityBinding) this.activity.getBinding()).liveOrderLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "binding.llMain");
        ViewUtils.show(layout);
    }
}
