package app.kds.viewmodel

import kotlinx.coroutines.delay

/**
 * Plays the order alert for the given duration.
 * Starts the alert via [StationKotViewModel.startAlertSound], waits [durationMillis] and then
 * stops it via [StationKotViewModel.stopAlertSound].
 */
internal class PlayOrderAlert(
    private val viewModel: StationKotViewModel,
    private val durationMillis: Long
) {
    /**
     * Play the order alert.
     */
    suspend operator fun invoke() {
        viewModel.startAlertSound(shouldLoop = true)
        // If durationMillis is zero or negative, the delay returns at once. If the coroutine is
        // cancelled while waiting, stopAlertSound is not reached.
        delay(durationMillis)
        viewModel.stopAlertSound()
    }
}
