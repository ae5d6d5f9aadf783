/*
 * Marks a KOT as complete on this device, then sends the complete request on to the other
 * connected devices of that KOT's routed station. Finally it checks whether the whole order is now
 * prepared. The local update comes first, so it takes effect even when no device is reachable.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.processor.kot.CompleteKotProcessor
import com.dradanex.local_communicator_sdk.managers.kot.CompleteKotRequestManager
import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest
import com.dradanex.local_communicator_sdk.utils.KotUtil

internal suspend fun KotRepo.notifyCompleteKotRequestToKDSBody(completeKotRequest: CompleteKotRequest) {

        // The KOT returned here supplies the routed station id used to pick the target devices.
        val localKot = KotUtil.checkKotExists(localKotRepo, completeKotRequest.kotId)
        CompleteKotProcessor.processRequest(localKot, localKotRepo)
        // Skip the device that sent the request
        val deviceList = localRepo.getConnectedDevicesByStationId(localKot.routedStationId)
                .filter { it.metaDataUiModel?.deviceId != completeKotRequest.metaData.deviceId }

        // If no other device is connected, the request is only logged as an error and nothing is
        // sent.
        if (deviceList.isEmpty()) {
            SDKLogger.e("no connected KDS device found while sending kot/complete request")
        } else {
            CompleteKotRequestManager.INSTANCE.send(
                completeKotRequest,
                deviceList,
                remoteRepo
            )
        }

    // This runs after both branches, so the order check happens whether or not any device got the
    // request.
    OrderRepo.notifyIfOrderPrepared(completeKotRequest.kotId)
}
