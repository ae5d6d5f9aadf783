package app.kds.viewmodel

import state.UiState
import state.VersionUpdateEvent

/**
 * Translates a [VersionUpdateEvent] into the appropriate
 * [UiState] updates on the view model's [StationKotViewModel.uiState] state flow.
 * On [VersionUpdateEvent.Started] the state transitions to [UiState.Loading].
 * On [VersionUpdateEvent.Finished] the state goes to [UiState.Loading] and then to [UiState.Idle].
 * Any other event leaves the state unchanged.
 */
internal class VersionUpdateEventHandler(
    private val event: VersionUpdateEvent,
    private val viewModel: StationKotViewModel
) {
    /**
     * Handle the version update event.
     */
    suspend operator fun invoke() {
        // Started and Finished are matched by identity, so they are singleton events; every other
        // event subtype falls to the empty branch.
        when (event) {
            VersionUpdateEvent.Started ->
                viewModel.versionUiState.value = UiState.Loading

            VersionUpdateEvent.Finished -> {
                // No suspension separates these two writes, so a collector of a conflating state
                // flow may only ever observe Idle.
                viewModel.versionUiState.value = UiState.Loading
                viewModel.versionUiState.value = UiState.Idle
            }

            else -> {
            }
        }
    }
}
