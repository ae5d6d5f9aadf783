package app.dorlator

import app.extensions.doInMainThread
import kotlinx.coroutines.CoroutineScope

private suspend fun ContentManagementViewModel.deactivateKdsCoroutine() {
    val apiInterface = repository.apiInterface
    val kitchenId = kitchenId
    // When no station id is stored, the placeholder text is sent as the id.
    val stationId = prefs.getString("STATION_ID", "Not found !")
    val remoteResponse = apiInterface.deactivateStation(kitchenId, stationId)
    doInMainThread { deactivateKdsWorkCoroutine(remoteResponse) }
}

/**
 * GET authentication/deactivation for this kitchen and station; the answer goes to
 * authenticationResult on the main thread.
 */
class DeactivateKdsCoroutine(private val viewModel: ContentManagementViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deactivateKdsCoroutine()
}
