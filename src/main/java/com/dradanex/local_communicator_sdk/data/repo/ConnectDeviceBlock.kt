/*
 * Forwards a connect request for one device and its listener straight to connectDeviceBlockInner,
 * adding no steps of its own.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel

internal suspend fun connectDeviceBlock(
    deviceUiModel: LocalDeviceUiModel,
    listener: ConnectionRequestListener
) {
    connectDeviceBlockInner(deviceUiModel, listener)
}
