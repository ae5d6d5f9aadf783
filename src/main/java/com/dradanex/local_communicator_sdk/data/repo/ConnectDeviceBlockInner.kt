package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel

/**
 * Sends /device/connect to a listed device and marks it ADDED. A failed request marks it
 * FAILED_TO_ADD and is rethrown, so the caller's handler reports it.
 */
internal suspend fun connectDeviceBlockInner(
    deviceUiModel: LocalDeviceUiModel,
    listener: ConnectionRequestListener
) {
    val hostInfo = Mappers.INSTANCE.toRequestModel(deviceUiModel.hostInfoUiModel)
    try {
        DeviceRepo.remoteRepo.sendConnectDeviceRequest(hostInfo)
    } catch (e: Exception) {
        DeviceRepo.localRepo.updateStatus(hostInfo, ConnectionStatus.FAILED_TO_ADD)
        throw e
    }
    DeviceRepo.localRepo.updateStatus(hostInfo, ConnectionStatus.ADDED)
    listener.onSuccess(deviceUiModel.hostInfoUiModel)
}
