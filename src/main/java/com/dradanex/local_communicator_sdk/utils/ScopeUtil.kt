/*
 * Runs a suspend block on the IO dispatcher without making the caller wait, and logs any exception
 * it throws through SDKLogger with the caller's message.
 */
package com.dradanex.local_communicator_sdk.utils

import com.dradanex.local_communicator_sdk.SDKLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ScopeUtil {
    fun fireAndForgetInScope(block: suspend () -> Unit, failMessage: String) {
        // Each call builds a fresh scope with its own SupervisorJob, so the launched work is tied
        // to no caller's lifecycle, and nothing returned here lets anyone cancel it.
        val dispatcher = Dispatchers.IO + SupervisorJob()
        val jobContext = CoroutineScope(dispatcher)
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            SDKLogger.e(throwable, failMessage)
        }
        jobContext.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                block()
            }
        }
    }
}
