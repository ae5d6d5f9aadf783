/*
 * Acts as a coroutine exception handler for the hold-KOT flow. Any exception it receives is
 * reported to the optional listener as a CompleteFailure with a fixed message, and it is also
 * logged through SDKLogger.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.listeners.HoldKotListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

private class KotRepoNotifyHoldKotRequestToKDSExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val listener: HoldKotListener?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The listener gets only the fixed text and never the exception itself; only the log gets
        // the exception.
        listener?.onFailure(
            LocalRequestFailure.CompleteFailure("An error has occurred while holding kot")
        )
        SDKLogger.e(
            exception, "An error has occurred while holding kot"
        )
    }
}
