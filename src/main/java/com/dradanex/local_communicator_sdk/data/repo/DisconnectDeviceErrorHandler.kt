/*
 * Logs any uncaught exception from a coroutine whose context holds this handler, tagging the
 * message with the host info of the DisconnectDevice it was built with.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.network.response.disconnectdevice.DisconnectDevice
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Registering under the CoroutineExceptionHandler key is what lets the coroutine machinery find
 * this element in a context.
 */
class DisconnectDeviceErrorHandler(private val disconnectDevice: DisconnectDevice) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SDKLogger.e(exception, "Failed to disconnect device: ${disconnectDevice.hostInfo}")
    }
}
