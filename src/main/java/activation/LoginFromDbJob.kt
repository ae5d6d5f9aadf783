/*
 * Restores a stored authentication from the local database and replays it through the view model's
 * login steps on the IO dispatcher.
 */
package activation

import app.activation.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T : UiState> BaseAuthViewModel<T>.loginFromDbJob() {
    withContext(Dispatchers.IO) {
        // Nothing happens when no active authentication is stored.
        repository.localDatabase.getActiveAuthentication()?.let { authentication ->
            stateFlow.emit(stateFlow.value.copy(loginSuccessful = true))
            onInputChanged(authentication.password ?: "")
            showError(authentication.id)
            // Joining makes station loading finish before activation starts.
            getStationsByKitchenId(kitchenId).join()
            activateKds(authentication.stationId, kitchenId).join()
        }
    }
}
