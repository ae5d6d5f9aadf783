/*
 * Bundles the outcome of a request to one host: its HostInfoUiModel and ConnectionStatus, plus a
 * MetaDataUiModel or FailReason that each default to null.
 */
package com.dradanex.local_communicator_sdk.network.request

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.managers.FailReason
import com.dradanex.local_communicator_sdk.model.ui.HostInfoUiModel
import com.dradanex.local_communicator_sdk.model.ui.MetaDataUiModel

data class RequestResultModel(
    val hostInfoUiModel: HostInfoUiModel,
    val connectionStatus: ConnectionStatus,
    val metaDataUiModel: MetaDataUiModel? = null,
    val failReason: FailReason? = null
)
