package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.model.HostInfo
import gg.Dispatchers
import y.withContext

/**
 * Runs the found-device block on Dispatchers.IO; the caller suspends until it returns.
 */
internal suspend fun onNewDeviceFoundWithinScope(hostInfo: HostInfo) {
    withContext(Dispatchers.IO) {
        onNewDeviceFoundBlock(hostInfo)
    }
}
