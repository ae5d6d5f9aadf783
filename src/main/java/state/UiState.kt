package state

/**
 * What the version update dialog shows: nothing (Idle, Loading), the new-version message with its
 * update and close buttons (UpdateAvailable), or the contact-support message (ContactSupport).
 */
sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object UpdateAvailable : UiState()
    object ContactSupport : UiState()
}
