/*
 * Puts a set of KOTs on hold: each one is processed locally, then a hold request is sent to the
 * other connected devices of the first KOT's routed station. The optional listener hears about a
 * missing KOT list, a missing device, or the send result through notifyListenerByRequestResult.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.listeners.HoldKotListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.managers.kot.HoldKotRequestManager
import com.dradanex.local_communicator_sdk.data.processor.kot.HoldKotProcessor
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest

internal suspend fun KotRepo.notifyHoldKotRequestToKDSBody(
    holdKotRequest: HoldKotRequest, listener: HoldKotListener?
) {

        // A null lookup throws when there is no listener. With a listener, it reports
        // KotListDoesNotExists and returns before any KOT is processed.
        val localKots = localKotRepo.findKotListByIds(holdKotRequest.kotIds) ?: kotlin.run {
            if (listener == null) {
                error("Couldn't find KOTs for kotIds: ${holdKotRequest.kotIds}")
            }
            listener.onFailure(LocalRequestFailure.KotListDoesNotExists(holdKotRequest.kotIds))
            return
        }
        localKots.forEach { localKot ->
            HoldKotProcessor.processRequest(localKot, localKotRepo)
        }
        // Skip the device that sent the request
        val deviceList = localRepo.getConnectedDevicesByStationId(localKots.get(0).routedStationId)
            .filter { it.metaDataUiModel?.deviceId != holdKotRequest.metaData.deviceId }

        // The devices come from the first KOT's station only, and the sending device is left out
        // by its metaData deviceId.
        val result =
            if (deviceList.isEmpty()) {
                // With no target device, the listener gets KDSDeviceDoesNotExists and result
                // becomes null, so the last step does nothing.
                listener?.onFailure(LocalRequestFailure.KDSDeviceDoesNotExists)
                SDKLogger.e("no connected KDS device found while sending kot/hold request")
                null
            } else {
                // The forwarded request is rebuilt from only kotIds and reason, so any other
                // fields take their constructor defaults.
                HoldKotRequestManager.INSTANCE.send(
                    HoldKotRequest(
                        kotIds = holdKotRequest.kotIds,
                        reason = holdKotRequest.reason
                    ),
                    deviceList,
                    remoteRepo
                )
            }
        // A null result, whether from the no-device branch or from send, leaves the listener
        // untouched.
        result?.let { if (listener != null) notifyListenerByRequestResult(it, listener) }
    }
