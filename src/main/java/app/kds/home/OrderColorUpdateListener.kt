/*
 * Tints one HomeActivity layout on each frame of a ValueAnimator. Mode 0 fades the incoming-order
 * layout between two fixed parsed colors, and any other mode fades the live-order layout between
 * two color resources. animatedValue must be a Float, or the cast throws. It is the blend ratio: 0
 * gives the first color, 1 the second, and 0.5 an even mix.
 */
package app.kds.home

import android.animation.ValueAnimator
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.databinding.MainActivityBinding
import com.dradanex.kds.R
import com.dradanex.kds.ui.HomeActivity

class OrderColorUpdateListener(private val activity: HomeActivity, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                (activity.binding as MainActivityBinding).incomingOrderLayout.root
                    .setBackgroundColor(
                        ColorUtils.blendARGB(
                            Color.parseColor("#00FF00"),
                            Color.parseColor("#008000"),
                            animation.animatedValue as Float
                        )
                    )
            }

            else -> {
                (activity.binding as MainActivityBinding).liveOrderLayout.root
                    .setBackgroundColor(
                        ColorUtils.blendARGB(
                            ContextCompat.getColor(activity, R.color.color_update_order_blend_main),
                            ContextCompat.getColor(activity, R.color.color_update_order_blend_secondary),
                            animation.animatedValue as Float
                        )
                    )
            }
        }
    }
}
