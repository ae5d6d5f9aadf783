/*
 * Coroutine exception handler for starting kots that logs any uncaught exception with a fixed
 * message and swallows it.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class StartKotExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Unlike the publishing handler, the exception's message is not put in the text, only
        // passed as the throwable.
        SDKLogger.e(exception, "An error has occurred while starting kot")
    }
}
