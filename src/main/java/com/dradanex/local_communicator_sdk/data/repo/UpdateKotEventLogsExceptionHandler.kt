/*
 * Coroutine exception handler for updating kot event logs: an uncaught exception is only logged,
 * and no listener or caller is told about it.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UpdateKotEventLogsExceptionHandler : AbstractCoroutineContextElement(
    key = CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SDKLogger.e(exception, "Incoming Kot event Updating failed")
    }
}
