/*
 * Coroutine exception handler for kot syncing: when a coroutine carrying it fails with an uncaught
 * exception, the sync listener gets a fixed failure message and the exception is logged.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.listeners.SyncStatusListener
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SyncStationKotsExceptionHandler(
    private val listener: SyncStatusListener
) : AbstractCoroutineContextElement(
    key = CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The listener is notified before the exception is logged.
        listener.onFailure("An error has occurred while syncing kots")
        SDKLogger.e(exception, "An error has occurred while syncing kots")
    }
}
