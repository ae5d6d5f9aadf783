package activation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseAuthViewModel<Any>.loginFromDbJob() {
    withContext(Dispatchers.IO) {
        // With no stored authentication, nothing is emitted and no jobs start.
        repository.localDatabase.getAuthentication()?.let { authentication ->
            stateFlow.emit(stateFlow.value.copy(loginSuccessful = true))
            onInputChanged(authentication.password ?: "")
            showError(authentication.id)
            // Stations finish loading before activation starts.
            getStationsByKitchenId(kitchenId).join()
            activateKds(authentication.stationId, kitchenId).join()
        }
    }
}
