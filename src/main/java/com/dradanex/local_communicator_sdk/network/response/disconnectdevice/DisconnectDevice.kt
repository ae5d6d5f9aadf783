/*
 * Bundles a host's info with station metadata into a RequestBody for disconnecting a device.
 */
package com.dradanex.local_communicator_sdk.network.response.disconnectdevice

import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData

data class DisconnectDevice(
    val hostInfo: HostInfo,
    val metaData: MetaData
) : RequestBody {
    /**
     * Because MetaData prints one field per line, this result spans several lines.
     */
    override fun toString(): String {
        return "DisconnectDevice(hostInfo=$hostInfo, metaData=$metaData)"
    }
}
