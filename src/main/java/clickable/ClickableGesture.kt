/*
 * Connects tap and press detection to the click handlers. A press passes its offset and
 * interaction state to handlePress, and a finished tap runs onClick.value, so the latest lambda is
 * used. Both callbacks do nothing when disabled.
 */
package clickable

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

private suspend fun PointerInputScope.clickableGesture(
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    pressedInteraction: MutableState<Interaction?>,
    onLongClick: State<(() -> Boolean)?>,
    onClick: State<() -> Unit>,
) {
    detectTapAndPress(
        onPress = { offset: Offset ->
            if (enabled) {
                // coroutineScope suspends the press callback until every coroutine launched by
                // handlePress completes.
                coroutineScope {
                    handlePress(offset, interactionSource, pressedInteraction, onLongClick)
                }
            }
        },
        onTap = { if (enabled) onClick.value.invoke() }
    )
}
