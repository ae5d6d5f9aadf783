/*
 * Suspends while the layer's c value animates to targetAlpha using the supplied spec.
 */
package app.ripple

import androidx.compose.animation.core.AnimationSpec

private class StateLayerInteractionCoroutine(
    private val layer: StateLayer,
    private val targetAlpha: Float,
    private val spec: AnimationSpec<Float>
) {
    suspend operator fun invoke() {
        layer.c.animateTo(targetAlpha, spec)
    }
}
