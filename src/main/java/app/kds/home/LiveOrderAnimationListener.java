/*
 * Mirrors the incoming-order listener for the live-order animator, with start showing the
 * incoming-order panel and each repeat playing the alert sound with true. A cancel stops the
 * sound, hides that panel, sets KotSyncManager.syncInterval to 0 and calls resetAnimation on the
 * home view model. If the live-order panel is then not visible, it also shows the RalreNix dialog
 * with the isScreenActive flag and clears the flag.
 */
package app.kds.home;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import com.dradanex.kds.ui.HomeActivity;

import app.databinding.MainActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import app.processor.KotSyncManager;

import com.dradanex.kds.util.ViewUtils;

public final class LiveOrderAnimationListener implements Animator.AnimatorListener {
    public final HomeActivity activity;

    public LiveOrderAnimationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        HomeActivity homeActivity = this.activity;
        int defaultFlag = HomeActivity.DEFAULT_FLAG;
        homeActivity.getHomeViewModel().stopAlertSound();
        View layout = ((MainActivityBinding) this.activity.getBinding()).incomingOrderLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "binding.llMain");
        ViewUtils.hide(layout);
        KotSyncManager kotSyncManager = KotSyncManager.INSTANCE;
        // This static field is shared process-wide, so the cancel affects every reader of
        // KotSyncManager, not just this screen.
        KotSyncManager.syncInterval = 0;
        this.activity.getHomeViewModel().resetAnimation();
        View root = ((MainActivityBinding) this.activity.getBinding()).liveOrderLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.liveOrderUpdate.root");
        // 0 is View.VISIBLE; both INVISIBLE and GONE take the dialog path.
        boolean isHidden = !(root.getVisibility() == 0);
        if (isHidden) {
            HomeActivity homeActivity2 = this.activity;
            // The flag is read before it is cleared, so the dialog sees the value set by
            // FunctionResponseReceiver.
            HomeActivity.showRalreNixDialog(homeActivity2, homeActivity2.isScreenActive);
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
        // Fires on every repeat; the true argument is the only difference from the incoming-order
        // listener's repeat.
        homeActivity.getHomeViewModel().startAlertSound(true);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        View layout = ((MainActivityBinding) this.activity.getBinding()).incomingOrderLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "binding.llMain");
        ViewUtils.show(layout);
    }
}
