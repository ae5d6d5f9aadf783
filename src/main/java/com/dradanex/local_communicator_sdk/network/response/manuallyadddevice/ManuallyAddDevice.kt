/*
 * Bundles a host's info with station metadata into a RequestBody for manually adding a device.
 */
package com.dradanex.local_communicator_sdk.network.response.manuallyadddevice

import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData

data class ManuallyAddDevice(
    val hostInfo: HostInfo,
    val metaData: MetaData
) : RequestBody {
    /**
     * Because MetaData prints one field per line, this result spans several lines.
     */
    override fun toString(): String {
        return "ManuallyAddDevice(hostInfo=$hostInfo, metaData=$metaData)"
    }
}
