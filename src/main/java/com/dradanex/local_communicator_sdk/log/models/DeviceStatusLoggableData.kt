/*
 * Bundles host info and connection status with nullable metadata into a LoggableData value
 * describing a device's status.
 */
package com.dradanex.local_communicator_sdk.log.models

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData

data class DeviceStatusLoggableData(
    val metadata: MetaData?, val hostInfo: HostInfo, val connectionStatus: ConnectionStatus
) : LoggableData
