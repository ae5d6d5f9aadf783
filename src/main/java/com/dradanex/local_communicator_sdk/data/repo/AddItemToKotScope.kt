package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.listeners.AddItemListener
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executes an AddItem request on the IO dispatcher
 *
 * @param request  The details for the request
 * @param routedStationId The id of the station to route the request to
 * @param listener Caller's callback for observing the request's success or failure
 */
internal suspend fun addItemToKotScope(
    request: AddItemRequest,
    routedStationId: String,
    listener: AddItemListener
) = withContext(Dispatchers.IO) {
    // Runs on Dispatchers.IO so the request's network and storage work stays off the caller's
    // thread; the caller still suspends until the listener has been notified.
    addItemToKotRequest(
        request = request,
        routedStationId = routedStationId,
        listener = listener
    )
}
