package app.dorlator

import app.extensions.doInMainThread

private suspend fun ContentManagementViewModel.deactivateKdsCoroutine() {
    val apiInterface = repository.apiInterface
    val kitchenId = kitchenId
    // When no station id is stored, the placeholder text is sent as the id.
    val stationId = prefs.getString("STATION_ID", "Not found !")
    val remoteResponse = apiInterface.deactivate(kitchenId, stationId)
    doInMainThread { deactivateKdsWorkCoroutine(remoteResponse) }
}
