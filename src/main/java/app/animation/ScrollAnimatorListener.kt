package app.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class ScrollAnimatorListener(
    private val target: Any,
    private val pager: View,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Mode 0 only invalidates the parent view; any other mode turns the animated Int into pager
     * movement.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val superContentView = ((target as View).parent as View)
                superContentView.invalidate()
            }

            else -> {
                val previous = target as Ref.IntRef
                val newValue = pager as ViewPager2
                val animVal = (animator.animatedValue as Int)
                // Scrolls the pager by the change since the previous animated value
                val values = -((animVal - previous.element).toFloat())
                if (newValue.isFakeDragging) {
                    // Only whole pixels are scrolled; the fraction is kept for later frames.
                    newValue.fakeDragBy(values)
                }
                // Updated even when sfm.b.m is false, so skipped frames are not replayed later.
                previous.element = animVal
            }
        }
    }
}
