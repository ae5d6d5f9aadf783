/*
 * Sends one request body to one device or to a list of devices through a RemoteCommunication and
 * records an outcome for each device. The subclass's runRequest does the actual call. Each device
 * maps to true on success, or to false with a FailReason after the error is logged. Cancellation
 * is rethrown so that coroutine cancellation still propagates.
 */
package com.dradanex.local_communicator_sdk.managers.base

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication
import com.dradanex.local_communicator_sdk.managers.FailReason
import com.dradanex.local_communicator_sdk.managers.RequestManager
import com.dradanex.local_communicator_sdk.managers.RequestManagerResult
import com.dradanex.local_communicator_sdk.network.request.RequestResultModel
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.response.ResponseBody
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseRequestManager<RB : RequestBody, RE : ResponseBody>: RequestManager<RB> {

    /**
     * Subclasses carry out the exchange, but both send overloads ignore the returned response and
     * only record whether the call threw.
     */
    abstract suspend fun runRequest(
        remoteCommunication: RemoteCommunication,
        deviceId: String,
        body: RB
    ): RE

    override suspend fun send(
        body: RB,
        device: LocalDeviceUiModel,
        remoteCommunication: RemoteCommunication
    ): RequestManagerResult {
        val resultMap = HashMap<RequestResultModel, Boolean>()
        try {
            // If metaDataUiModel is null, the !! throws a NullPointerException that the Exception
            // branch catches, so that device is recorded as failed instead of crashing the caller.
            runRequest(
                remoteCommunication = remoteCommunication,
                deviceId = device.metaDataUiModel!!.deviceId,
                body = body
            )
            resultMap[Mappers.INSTANCE.toRequestResultModel(device, null)] = true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            val msg = "An error has been occurred while sending kot request: $body to device: $device"
            SDKLogger.e(
                t,
                msg
            )
            resultMap[Mappers.INSTANCE.toRequestResultModel(device, FailReason(t, msg))] = false
        }

        return RequestManagerResult(resultMap, body)
    }

    override suspend fun send(
        body: RB,
        devices: List<LocalDeviceUiModel>,
        remoteCommunication: RemoteCommunication
    ): RequestManagerResult {
        val resultMap = HashMap<RequestResultModel, Boolean>()
        // Devices are handled one after another. A failure on one device does not stop the rest,
        // but cancellation leaves the loop and discards the partial results.
        devices.forEach { device ->
            try {
                runRequest(
                    remoteCommunication = remoteCommunication,
                    deviceId = device.metaDataUiModel!!.deviceId,
                    body = body
                )
                resultMap[Mappers.INSTANCE.toRequestResultModel(device, null)] = true
            } catch (e: CancellationException) {
                throw e
            } catch (t: Exception) {
                val msg = "An error has been occurred while sending request: \n${t.message}\n$device"
                SDKLogger.e(
                    t,
                    msg
                )
                resultMap[Mappers.INSTANCE.toRequestResultModel(device, FailReason(t, msg))] = false
            }
        }

        return RequestManagerResult(resultMap, body)
    }
}
