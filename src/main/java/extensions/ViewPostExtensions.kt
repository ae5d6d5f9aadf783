package extensions

import android.view.View

/**
 * Runs the action on the view's next message-queue turn, after the current bind or layout pass.
 */
fun View.postDelayedAction(action: () -> Unit) {
    post { action() }
}
