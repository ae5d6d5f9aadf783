/*
 * Stores a discovered device keyed by deviceUri, which defaults to hostInfo.asUri(); for example,
 * address "host" with port 80 gives "host:80".
 */
package com.dradanex.local_communicator_sdk.data.local.entity

import androidx.room.PrimaryKey
import com.dradanex.local_communicator_sdk.data.ConnectionStatus

data class LocalDevice(
    val hostInfo: HostInfoEntity,
    val status: ConnectionStatus = ConnectionStatus.NONE,
    @PrimaryKey
    val deviceUri: String = hostInfo.asUri(),
    val metaDeviceId: String? = null,
)
