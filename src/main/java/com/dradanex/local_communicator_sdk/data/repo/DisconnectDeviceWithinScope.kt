/*
 * Moves the disconnect block onto the IO dispatcher; the caller suspends until the request, the
 * status update and the success callback have all finished.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun disconnectDeviceWithinScope(
    deviceUiModel: LocalDeviceUiModel,
    listener: ConnectionRequestListener
) {
    withContext(Dispatchers.IO) {
        disconnectDeviceBlock(deviceUiModel, listener)
    }
}
