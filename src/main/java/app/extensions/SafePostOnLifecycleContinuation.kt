package app.extensions

import kotlinx.coroutines.delay

/**
 * Executes [action] once after waiting [delayMillis].
 */
suspend fun safePostOnLifecycle(delayMillis: Long, action: () -> Unit) {
    // delay is cancellable, so cancelling the caller during the wait means action never runs.
    delay(delayMillis)
    action()
}
