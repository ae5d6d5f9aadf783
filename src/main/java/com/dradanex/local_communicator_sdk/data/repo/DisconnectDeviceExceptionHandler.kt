/*
 * Coroutine exception handler for a disconnect: it logs the error together with the device and
 * reports the failure to the listener for that device's host info.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DisconnectDeviceExceptionHandler(
    private val deviceUiModel: LocalDeviceUiModel,
    private val listener: ConnectionRequestListener
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SDKLogger.e(exception, "Error disconnecting from: $deviceUiModel")
        // exception.message.toString() turns a null message into the text "null", so onFailure
        // always gets a non-null string.
        listener.onFailure(deviceUiModel.hostInfoUiModel, exception.message.toString())
    }
}
