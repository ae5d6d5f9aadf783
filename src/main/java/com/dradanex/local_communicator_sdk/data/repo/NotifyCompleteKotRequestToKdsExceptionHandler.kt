/*
 * Logs each uncaught exception that reaches it from the complete-kot notification coroutine,
 * through SDKLogger at error level.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NotifyCompleteKotRequestToKdsExceptionHandler(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    /**
     * It only logs, so nothing is retried or rethrown here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SDKLogger.e(exception, "Error for completing kot")
    }
}
