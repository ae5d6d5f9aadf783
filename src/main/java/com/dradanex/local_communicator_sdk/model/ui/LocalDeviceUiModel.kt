/*
 * Holds a device's address and connection status; when metadata is null, BaseRequestManager
 * records that device as failed.
 */
package com.dradanex.local_communicator_sdk.model.ui

import com.dradanex.local_communicator_sdk.data.ConnectionStatus

data class LocalDeviceUiModel(
    val hostInfoUiModel: HostInfoUiModel,
    val connectionStatus: ConnectionStatus,
    val metaDataUiModel: MetaDataUiModel? = null
)
