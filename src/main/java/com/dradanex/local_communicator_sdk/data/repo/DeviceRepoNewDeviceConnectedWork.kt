/*
 * Handles a device that reports itself connected. On the IO dispatcher, and while holding the
 * shared connect semaphore, it replaces any stored record for the device id with a fresh entry for
 * its host. It then fetches metadata from that host, stores the mapped entity and marks the device
 * ADDED.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.network.response.connectdevice.ConnectDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class DeviceRepoNewDeviceConnectedWork(private val connectDevice: ConnectDevice) {

    suspend fun connect() {
        withContext(Dispatchers.IO) {
            DeviceRepo.connectSemaphore.withPermit {
                // The delete runs first, so the add below starts with no stored record for this
                // device id.
                DeviceRepo.localRepo.deleteDeviceByDeviceId(connectDevice.metadata.deviceId)
                DeviceRepo.localRepo.addNewDevice(connectDevice.hostInfo)
                val data = DeviceRepo.remoteRepo.sendGetMetadataRequest(connectDevice.hostInfo)
                SDKLogger.d("onNewDeviceConnected: Got metadata ${connectDevice.hostInfo}")
                DeviceRepo.localRepo.saveMetaData(connectDevice.hostInfo, Mappers.INSTANCE.toEntity(data))
                // ADDED is set only after the metadata is saved. If the request throws, both the
                // save and this status update are skipped.
                DeviceRepo.localRepo.updateStatus(connectDevice.hostInfo, ConnectionStatus.ADDED)
                SDKLogger.d("onNewDeviceConnected: saved and added ${connectDevice.hostInfo}")
            }
        }
    }
}
