package state

/**
 * Events of the version update dialog, turned into [UiState] changes by the view model's
 * VersionUpdateEventHandler: Started when the user starts the update (the store is then opened),
 * Finished when the dialog is closed.
 */
sealed class VersionUpdateEvent {
    object Started : VersionUpdateEvent()
    object Finished : VersionUpdateEvent()
}
