/*
 * Replaces one host's entry in devices with a copy carrying the new status, emitting a fresh list
 * on the IO dispatcher.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.model.HostInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateDeviceStatusInlined(hostInfo: HostInfo, status: ConnectionStatus) {
    withContext(Dispatchers.IO) {
        val updatedList = mutableListOf<HostInfo>()
        dummyCrashSharedFlow()
        updatedList.addAll(devices.value)
        // Matches by equality, so the first entry equal to hostInfo is replaced.
        val index = updatedList.indexOfFirst { it == hostInfo }
        dummyCrashIndex()
        updatedList[index] = HostInfo(hostInfo.serviceName, hostInfo.address, status)
        devices.emit(updatedList)
    }
}
