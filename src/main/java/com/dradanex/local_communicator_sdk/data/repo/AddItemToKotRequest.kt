package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.data.processor.item.AddItemProcessor
import com.dradanex.local_communicator_sdk.listeners.AddItemListener
import com.dradanex.local_communicator_sdk.managers.item.AddItemRequestManager
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest

/**
 * Processes an AddItem request locally, then sends it to the devices connected to the routed station
 *
 * @param request The details for the request
 * @param routedStationId The id of the station to route the request to
 * @param listener Caller's callback for observing the request's success or failure
 */
internal suspend fun addItemToKotRequest(
    request: AddItemRequest,
    routedStationId: String,
    listener: AddItemListener
) {
    // Local processing runs before sending, so the local KOT state is updated first; if it throws,
    // nothing is sent and the listener is never called.
    AddItemProcessor.processRequest(KotRepo.localKotRepo, request)

    val result = AddItemRequestManager.INSTANCE.send(
        body = request,
        devices = KotRepo.localRepo.getConnectedDevicesByStationId(routedStationId),
        remoteCommunication = KotRepo.remoteRepo
    )
    // The listener hears the outcome only after send returns.
    KotRepo.notifyListenerByRequestResult(result, listener)
}
