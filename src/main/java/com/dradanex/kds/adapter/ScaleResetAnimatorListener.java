/*
 * Animator listener that sets the holder's root view back to scale 1 on both axes only when an
 * animation is cancelled. Start, end and repeat do nothing.
 */
package com.dradanex.kds.adapter;

import android.animation.Animator;

public final class ScaleResetAnimatorListener implements Animator.AnimatorListener {
    public final KotListAdapter.KotViewHolder holder;

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A finished animation keeps whatever scale it ended on; only cancellation snaps the view
        // back.
        this.holder.binding.getRoot().setScaleX(1.0F);
        this.holder.binding.getRoot().setScaleY(1.0F);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public ScaleResetAnimatorListener(KotListAdapter.KotViewHolder holder) {
        this.holder = holder;
    }
}
