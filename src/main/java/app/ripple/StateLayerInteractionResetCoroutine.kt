/*
 * Suspends while the layer's c value animates back to zero using the supplied spec.
 */
package app.ripple

import androidx.compose.animation.core.AnimationSpec

private class StateLayerInteractionResetCoroutine(
    private val layer: StateLayer,
    private val spec: AnimationSpec<Float>
) {
    suspend operator fun invoke() {
        layer.c.animateTo(0f, spec)
    }
}
