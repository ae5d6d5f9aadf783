/*
 * Adds a device by host info in a fixed order on the IO dispatcher: fetch its metadata, save it
 * locally, send a connect request, mark it ADDED, then notify the listener.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.HostInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ManuallyAddDeviceBlock(
    private val hostInfo: HostInfo,
    private val listener: ConnectionRequestListener,
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            val metaDataResponse =
                DeviceRepo.remoteRepo.sendGetMetadataRequest(hostInfo)
            DeviceRepo.localRepo.saveNewManualDevice(hostInfo, Mappers.INSTANCE.toEntity(metaDataResponse))
            // A throw here leaves the device saved but not ADDED; it propagates out of execute and
            // the listener is never called.
            DeviceRepo.remoteRepo.sendConnectDeviceRequest(hostInfo)
            DeviceRepo.localRepo.updateStatus(hostInfo, ConnectionStatus.ADDED)
            // Runs on the IO dispatcher, so the listener is called off the caller's thread.
            listener.onSuccess(Mappers.INSTANCE.toUiModel(hostInfo))
        }
    }
}
