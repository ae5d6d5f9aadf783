/*
 * Stores the kots returned by KotRepo.updateKotsStatus for a publish request locally, then sends
 * the request to the devices connected for the routed station, all on the IO dispatcher.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.managers.kot.PublishKotsRequestManager
import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun publishKotsWithinScope(request: PublishKotsRequest, routedStationId: String) {
    withContext(Dispatchers.IO) {
        val updatedStatusKots = KotRepo.updateKotsStatus(request.kots)
        // The kots returned by updateKotsStatus are the ones stored, but send below receives the
        // original request object, because storing happens before any device is contacted.
        KotRepo.persistKots(updatedStatusKots)

        val connectedDevices = KotRepo.localRepo.getConnectedDevicesByStationId(routedStationId)
        PublishKotsRequestManager.INSTANCE.send(
            request,
            connectedDevices,
            KotRepo.remoteRepo
        )
    }
}
