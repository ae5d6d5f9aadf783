/*
 * Acts as a coroutine exception handler for resuming KOTs. It builds one message from a fixed
 * prefix and the exception's string form. It then passes that message to the optional listener as
 * a CompleteFailure and logs it together with the exception.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.listeners.ResumeKotListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

private class KotRepoNotifyResumeKotRequestToKDSExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val listener: ResumeKotListener?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The text is built once so the listener and the log show the same message: the prefix
        // followed by the exception's toString output.
        buildString {
            append("Error while resuming ")
            append(
                exception
            )
        }.let {
            listener?.onFailure(
                LocalRequestFailure.CompleteFailure(it)
            )
            SDKLogger.e(exception, it)
        }

    }
}
