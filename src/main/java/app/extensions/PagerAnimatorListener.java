package app.extensions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a fake drag on the pager while a scroll animation runs; ScrollAnimatorListener moves the
 * pager by each animated step in between.
 */
public final class PagerAnimatorListener extends AnimatorListenerAdapter {
    public final ViewPager2 pager;

    public PagerAnimatorListener(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.pager.beginFakeDrag();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.pager.endFakeDrag();
    }
}
