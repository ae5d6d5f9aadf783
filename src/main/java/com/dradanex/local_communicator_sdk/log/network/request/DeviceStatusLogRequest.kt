/*
 * Describes one device's connection state as a request body for status logging: its identifiers,
 * connection status, auto-connection flag, creation time with local time zone, and platform type.
 */
package com.dradanex.local_communicator_sdk.log.network.request

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType

/**
 * Device, partner, IP address, port, location and station fields are nullable, while every other
 * field must be given at construction.
 */
data class DeviceStatusLogRequest(
    val uniqueId: String,
    val parentObjectId: String,
    val connectionStatus: ConnectionStatus,
    val autoConnectionEnabled: Boolean,
    val createdAt: String,
    val localTimeZone: String,
    val platformType: PlatformType,
    val deviceId: String?,
    val partnerId: String?,
    val ipAddress: String?,
    val port: String?,
    val locationId: String?,
    val locationName: String?,
    val stationId: String?,
    val stationName: String?
) : RequestBody
