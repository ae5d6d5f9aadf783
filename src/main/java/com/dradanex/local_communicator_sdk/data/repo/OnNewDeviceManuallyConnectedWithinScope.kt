/*
 * Stores a manually added host on the IO dispatcher, fetches its metadata over the network, saves
 * that metadata and marks the device ADDED.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.network.response.manuallyadddevice.ManuallyAddDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
internal suspend fun onNewDeviceManuallyConnectedWithinScope(manuallyAddDevice: ManuallyAddDevice) {
    withContext(Dispatchers.IO) {
        DeviceRepo.localRepo.addNewDevice(manuallyAddDevice.hostInfo)
        // If this request throws, the host added above stays stored and the later steps are
        // skipped.
        val metaData = DeviceRepo.remoteRepo.sendGetMetadataRequest(manuallyAddDevice.hostInfo)
        // Removes any existing record with the fetched device id before the new metadata is saved.
        DeviceRepo.localRepo.deleteDeviceByDeviceId(metaData.deviceId)
        DeviceRepo.localRepo.saveMetaData(
            manuallyAddDevice.hostInfo,
            Mappers.INSTANCE.toEntity(metaData)
        )
        DeviceRepo.localRepo.updateStatus(manuallyAddDevice.hostInfo, ConnectionStatus.ADDED)
    }
}
