/*
 * Starts a kot: checks it exists, applies the start locally through StartKotProcessor, sends the
 * original request to the connected KDS devices of its routed station except the requester, then
 * tells OrderRepo. With no listener, a missing device is only logged.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.processor.kot.StartKotProcessor
import com.dradanex.local_communicator_sdk.managers.kot.StartKotRequestManager
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest
import com.dradanex.local_communicator_sdk.utils.KotUtil

internal suspend fun startKotRequestToKds(
    request: StartKotRequest
) {
    val localKotRepo = KotRepo.localKotRepo

    val kot = KotUtil.checkKotExists(localKotRepo, request.kotId)

    // The local update comes before sending, so it holds even if no device is connected.
    StartKotProcessor.processRequest(
        kot,
        localKotRepo
    )

    val localRepo = KotRepo.localRepo
    val connectedKdsDevices =
        localRepo
            .getConnectedDevicesByStationId(kot.routedStationId)
            .filter {
                it.metaDataUiModel?.deviceId != request.metaData.deviceId
            }

    when {
        // Only logged; the order notification below still runs in this case.
        connectedKdsDevices.isEmpty() -> {
            SDKLogger.e("no connected KDS device found while sending kot/start request")
        }

        else -> {
            val kdsRequestSender = StartKotRequestManager.INSTANCE
            kdsRequestSender.send(
                request,
                connectedKdsDevices,
                KotRepo.remoteRepo
            )
        }
    }

    // handle start kot first for order
    OrderRepo.notifyIfFirstStartInOrder(request)
}
