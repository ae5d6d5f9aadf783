/*
 * Writes already-fetched metadata for a host to local storage, then sets the host's connection
 * status, both on the IO dispatcher.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
internal suspend fun saveMetaDataForLocalDeviceWithinScope(
    hostInfo: HostInfo,
    metaData: MetaData,
    connectionStatus: ConnectionStatus
) {
    withContext(Dispatchers.IO) {
        DeviceRepo.localRepo.saveMetaData(hostInfo, Mappers.INSTANCE.toEntity(metaData))
        // Runs only after the metadata save returns, so if saving throws, the stored status is
        // left unchanged.
        DeviceRepo.localRepo.updateStatus(hostInfo, connectionStatus)
    }
}
