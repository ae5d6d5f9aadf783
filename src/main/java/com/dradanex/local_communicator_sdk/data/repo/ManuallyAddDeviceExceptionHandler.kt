/*
 * Coroutine exception handler for adding a device by address: it logs the failure and reports it
 * to the listener.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.HostInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ManuallyAddDeviceExceptionHandler(
    private val ipAddress: String?,
    private val port: Int,
    private val listener: ConnectionRequestListener,
    private val hostInfo: HostInfo
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null ipAddress is printed as "null", e.g. null and 8080 give "Failed to add manual
        // device: null:8080".
        val error = "Failed to add manual device: $ipAddress:$port"
        SDKLogger.e(exception, error)
        // The listener gets the same message as the log, not the exception's own text, with
        // hostInfo mapped to its UI model.
        listener.onFailure(Mappers.INSTANCE.toUiModel(hostInfo), error)
    }
}
