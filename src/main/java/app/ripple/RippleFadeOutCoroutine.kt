/*
 * Launches, in the caller's scope, a 150 ms linear animation of the animation's g value to zero
 * and returns the launched Job.
 */
package app.ripple

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class RippleFadeOutCoroutine(private val animation: RippleAnimation) {
    operator fun invoke(scope: CoroutineScope) = scope.launch {
        animation.g.animateTo(0f, tween(150, easing = LinearEasing))
    }
}
