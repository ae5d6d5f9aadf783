/*
 * Logs each uncaught exception that reaches it from the kot cache cleanup coroutine, through
 * SDKLogger at error level.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key can only be the CoroutineExceptionHandler.Key object, which coroutines use to find this
 * handler.
 */
class CleanupKotCacheExceptionHandler(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SDKLogger.e(exception, "An error has occurred on cleanup kot cache")
    }
}
