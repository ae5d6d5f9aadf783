/*
 * Bundles a HostInfo with MetaData into one immutable value typed as a RequestBody, and both
 * fields must be non-null.
 */
package com.dradanex.local_communicator_sdk.network.response.connectdevice

import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData

data class ConnectDevice(
    val hostInfo: HostInfo,
    val metadata: MetaData
):RequestBody
