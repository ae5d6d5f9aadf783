/*
 * Runs onNewDeviceFoundBlock for a discovered host on the IO dispatcher and suspends the caller
 * until it finishes.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.model.HostInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
internal suspend fun onNewDeviceFoundWithinScope(hostInfo: HostInfo) {
    withContext(Dispatchers.IO) {
        onNewDeviceFoundBlock(hostInfo)
    }
}
