/*
 * Handles device disconnection from two directions. disconnectDeviceBlock sends a disconnect
 * request to the remote side, then marks the device READY_TO_ADD locally and reports success; an
 * exception from either repo call skips onSuccess. DisconnectDeviceBlock.execute reacts to a
 * DisconnectDevice response by setting the stored status on the IO dispatcher, picking NONE or
 * READY_TO_ADD by whether metadata is saved.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import com.dradanex.local_communicator_sdk.network.response.disconnectdevice.DisconnectDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun disconnectDeviceBlock(
    deviceUiModel: LocalDeviceUiModel,
    listener: ConnectionRequestListener
) {
    DeviceRepo.remoteRepo.sendDisconnectDeviceRequest(Mappers.INSTANCE.toRequestModel(deviceUiModel.hostInfoUiModel))
    // Runs only after the remote request returns, so a thrown request leaves the local status
    // unchanged.
    DeviceRepo.localRepo.updateStatus(Mappers.INSTANCE.toRequestModel(deviceUiModel.hostInfoUiModel), ConnectionStatus.READY_TO_ADD)
    listener.onSuccess(deviceUiModel.hostInfoUiModel)
}

class DisconnectDeviceBlock(private val disconnectDevice: DisconnectDevice) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            val hostInfo = disconnectDevice.hostInfo
            val savedDevice = DeviceRepo.localRepo.getDevice(hostInfo)
            if (savedDevice?.metaDataEntity == null) {
                // no saved metadata: reset the status
                DeviceRepo.localRepo.updateStatus(hostInfo, ConnectionStatus.NONE)
            } else // metadata is saved, so mark it as readyToAdd
                DeviceRepo.localRepo.updateStatus(hostInfo, ConnectionStatus.READY_TO_ADD)
        }
    }
}
