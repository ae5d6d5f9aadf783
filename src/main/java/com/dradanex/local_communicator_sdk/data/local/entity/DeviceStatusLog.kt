/*
 * Records one status entry for a device: its metadata, host, connection status and auto-connection
 * flag, with time zone and creation time as strings.
 */
package com.dradanex.local_communicator_sdk.data.local.entity

import com.dradanex.local_communicator_sdk.data.ConnectionStatus

data class DeviceStatusLog(
    val id: Long = 0L,
    val metaDataEntity: MetaDataEntity,
    val hostInfo: HostInfoEntity,
    val parentObjectId: String,
    val status: ConnectionStatus,
    val autoConnectionEnabled: Boolean,
    val localTimeZone: String,
    val createdAt: String,
)
