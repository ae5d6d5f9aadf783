/*
 * Coroutine exception handler for the status-log listener; it only logs the failure and notifies
 * no listener, so a failed log collection ends silently for callers.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ListenDeviceStatusLogExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SDKLogger.e(exception, "Device Status Log update failed")
    }
}
