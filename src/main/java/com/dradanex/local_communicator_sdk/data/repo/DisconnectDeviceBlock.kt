package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel

internal suspend fun disconnectDeviceBlock(
    deviceUiModel: LocalDeviceUiModel,
    listener: ConnectionRequestListener
) {
    // The remote request goes first. If it throws, the local status stays unchanged and onSuccess
    // is never called.
    DeviceRepo.remoteRepo.sendDisconnectDeviceRequest(Mappers.toRequestModel(deviceUiModel.hostInfoUiModel))
    DeviceRepo.localRepo.updateStatus(Mappers.toRequestModel(deviceUiModel.hostInfoUiModel), ConnectionStatus.READY_TO_ADD)
    listener.onSuccess(deviceUiModel.hostInfoUiModel)
}
