/*
 * Processes a newly discovered host while holding the shared connect semaphore, so it never runs
 * alongside the connect work. It saves the host if it is new and fetches its metadata. It then
 * looks up a stored device by the returned id and either reconnects, auto-connects, or only saves
 * the metadata.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.model.HostInfo
import kotlinx.coroutines.sync.withPermit

class DeviceRepoNewDeviceFoundWork(private val hostInfo: HostInfo) {

    suspend fun find() {
        DeviceRepo.connectSemaphore.withPermit {
            DeviceRepo.saveDeviceIfNew(hostInfo)
            val data = DeviceRepo.remoteRepo.sendGetMetadataRequest(hostInfo)
            // The lookup uses the device id from the fetched metadata, not the host, so a known
            // device reached at a different host is still matched.
            val meta = DeviceRepo.localRepo.getDeviceByDeviceId(data.deviceId)

            if (meta == null) {
                DeviceRepo.autoConnectOrSaveMetadataOfLocalDevice(data, hostInfo)
            } else {
                if (meta.localDevice.status == ConnectionStatus.ADDED) {
                    SDKLogger.d("Device was added before, trigger connection again : $hostInfo, $data")
                    DeviceRepo.remoteRepo.sendConnectDeviceRequest(hostInfo)
                    DeviceRepo.saveMetaDataForLocalDevice(hostInfo, data, ConnectionStatus.ADDED)
                } else if (!DeviceRepo.shouldAutoConnectToDevice(data).not()) {
                    DeviceRepo.connectDeviceAutomatically(hostInfo, data)
                } else {
                    SDKLogger.d(
                        "Either Device wasn't added before or autoConnection " +
                            "is off, just save meta : \n$hostInfo \n$data\n" +
                            "Older device info: \n\t${meta.localDevice.hostInfo} \n\t${meta.localDevice.status}"
                    )
                    DeviceRepo.saveMetaDataForLocalDevice(hostInfo, data)
                }
                // This runs in every branch where a stored record existed, and it receives that
                // older record.
                DeviceRepo.deletePreviousLocalDeviceIfNeeded(hostInfo, data, meta)
            }
        }
    }
}
