/*
 * Records kot events from an incoming request in the local event log on the IO dispatcher, tagging
 * them with the sender's metadata and, when known, its device URI.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.log.mappers.LogDataMappers
import com.dradanex.local_communicator_sdk.log.utils.LogUtil
import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateKotEventLogsFormIncomingRequest (
    request: RequestBody
) {
    // Nothing is logged unless the request is a BaseClientRequest and LogUtil returns a loggable
    // form of it; otherwise the function returns without doing anything.
    withContext(Dispatchers.IO) {
        (request as? BaseClientRequest)?.let { clientRequest ->
            LogUtil.INSTANCE.getLoggableIncomingRequest(clientRequest)?.let { logRequest ->
                val device = KotRepo.localRepo.getDeviceByDeviceId(clientRequest.metaData.deviceId)
                // If no local device matches the id, the performer still gets built, but with a
                // null URI.
                KotRepo.remoteLogManager.locallyLogKotEvents(
                    logRequest,
                    LogDataMappers.INSTANCE.toLogPerformer(clientRequest.metaData, device?.localDevice?.deviceUri)
                )
            }
        }
    }
}
