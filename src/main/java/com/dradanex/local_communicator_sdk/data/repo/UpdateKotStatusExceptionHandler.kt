/*
 * Coroutine exception handler bound to one request and its listener: an uncaught exception is
 * reported to the listener as a complete failure and then logged, both with the same message.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.listeners.BaseRequestListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UpdateKotStatusExceptionHandler(
    private val request: RequestBody,
    private val listener: BaseRequestListener
) : AbstractCoroutineContextElement(
    key = CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The request's string form comes first, then the exception message. A message-less
        // exception prints as "null", as in "Error while sending <request> null".
        val message = "Error while sending $request ${exception.message}"
        listener.onFailure(LocalRequestFailure.CompleteFailure(message))
        SDKLogger.e(exception, message)
    }
}
