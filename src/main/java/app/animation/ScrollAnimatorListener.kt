package app.animation

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.t_2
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
                val superContentView = ((target as t_2.c).`this$0`.d_5.parent as View)
                superContentView.invalidate()
            }

            else -> {
                val previous = target as Ref.IntRef
                val newValue = pager as ViewPager2
                val animVal = (animator.animatedValue as Int)
                // Scrolls the pager by the change since the previous animated value
                val values = -((animVal - previous.element).toFloat())
                val sfm = newValue.H
                if (sfm.b.m) {
                    sfm.f -= values;
                    // Only whole pixels are scrolled; the fraction stays in f - g for later
                    // frames, e.g. f 10.6 and g 10 give 1.
                    val scrollX = Math.round(sfm.f - sfm.g)
                    sfm.g += scrollX

                    val time = SystemClock.uptimeMillis();
                    val recyclerView = sfm.c;

                    val isHorizontal = sfm.a.orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Movement goes on the axis matching the pager's orientation only.
                    val x = if (isHorizontal) scrollX else 0;
                    val y = if (isHorizontal) 0 else scrollX;
                    val dx = if (isHorizontal) sfm.f else 0f;
                    val dy = if (isHorizontal) 0f else sfm.f;

                    recyclerView.scrollBy(x, y)

                    val ev = MotionEvent.obtain(sfm.h, time, MotionEvent.ACTION_MOVE, dx, dy, 0);
                    sfm.d.addMovement(ev);
                    ev.recycle()
                }
                // Updated even when sfm.b.m is false, so skipped frames are not replayed later.
                previous.element = animVal
            }
        }
    }
}
