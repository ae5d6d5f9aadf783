/*
 * Holds a device's IP address and port; asUri joins them as "address:port".
 */
package com.dradanex.local_communicator_sdk.data.local.entity

data class HostInfoEntity(
    val ipAddress: String,
    val port: Int
) {
    fun asUri(): String = "$ipAddress:$port"
}
