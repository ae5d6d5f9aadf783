/*
 * Resumes a kot: finds it locally, applies the resume through ResumeKotProcessor, then sends a new
 * ResumeKotRequest to the connected KDS devices of the kot's routed station, skipping the device
 * that asked. Outcomes reach the optional listener, and with no listener a missing kot throws
 * IllegalStateException.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.processor.kot.ResumeKotProcessor
import com.dradanex.local_communicator_sdk.listeners.ResumeKotListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.managers.kot.ResumeKotRequestManager
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest

internal suspend fun resumeKotRequestToKds(
    request: ResumeKotRequest,
    listener: ResumeKotListener?
) {
    val localKotRepo = KotRepo.localKotRepo

    val kot = localKotRepo.findKotById(
        request.kotId
    ) ?: run {
        // without a listener a missing kot is reported by throwing
        if (listener == null) {
            error("Couldn't find kot for ${request.kotId}")
        }
        listener.onFailure(LocalRequestFailure.KotDoesNotExists(request.kotId))
        return
    }

    // Local state changes before any device is contacted, so it holds even when no KDS device is
    // connected.
    ResumeKotProcessor.processRequest(
        kot,
        localKotRepo
    )

    val localRepo = KotRepo.localRepo
    val connectedKdsDevices =
        localRepo
            .getConnectedDevicesByStationId(kot.routedStationId)
            .filter {
                // Drops the requesting device so it is not sent its own request; a device with no
                // metadata has a null id and is kept.
                it.metaDataUiModel?.deviceId != request.metaData.deviceId
            }

    // null marks the no-device case, whose listener was already told above, so it is not notified
    // twice.
    val requestResult = when {
        connectedKdsDevices.isEmpty() -> {
            listener?.onFailure(LocalRequestFailure.KDSDeviceDoesNotExists)
            SDKLogger.e("no connected KDS device found while sending kot/resume request")
            null
        }

        else -> {
            val kdsRequestSender = ResumeKotRequestManager.INSTANCE
            kdsRequestSender.send(
                ResumeKotRequest(request.kotId),
                connectedKdsDevices,
                KotRepo.remoteRepo
            )
        }
    }

    if (requestResult != null) {
        listener?.also {
            KotRepo.notifyListenerByRequestResult(
                requestResult,
                listener
            )
        }
    }
}
