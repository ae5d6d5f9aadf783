/*
 * Logs, rather than rethrows, uncaught failures from coroutines that save a manually added device,
 * when set as the CoroutineExceptionHandler in their context. Each log entry carries that device's
 * host info so the failing device can be identified.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.network.response.manuallyadddevice.ManuallyAddDevice
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
class ManuallyConnectedExceptionHandler(private val manuallyAddDevice: ManuallyAddDevice) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, ex: Throwable) {
        SDKLogger.e(ex, "Failed to manually-added device saving: ${manuallyAddDevice.hostInfo}")
    }
}
