/*
 * Sets a host's stored connection status on the caller's own dispatcher, since it makes no
 * withContext switch.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.model.HostInfo

internal suspend fun updateDeviceStatusWithinScope(
    hostInfo: HostInfo,
    status: ConnectionStatus
) {
    DeviceRepo.localRepo.updateStatus(hostInfo, status)
}
