/*
 * Gives repositories a shared IO coroutine scope and a way to turn a request result into listener
 * callbacks. initRepo must run first to create the scope. doWithinScopeWithHandler then launches
 * work in that scope and routes failures to a callback. stopRepo cancels the scope, which ends all
 * work launched there.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.listeners.BaseRequestListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.managers.RequestManagerResult
import com.dradanex.local_communicator_sdk.managers.RequestResultType
import com.dradanex.local_communicator_sdk.managers.getAllFailMessages
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseRepo {
    /**
     * Unset until initRepo runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ioScope: CoroutineScope

    fun initRepo() {
        // SupervisorJob keeps one failed launch from cancelling its siblings or the scope.
        ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    // Runs success on the IO dispatcher; any uncaught exception is passed to fail.
    fun doWithinScopeWithHandler(
        success: suspend () -> Unit,
        fail: (Throwable) -> Any?
    ): Job {
        // Cancellation exceptions do not reach this handler, so a job stopped by stopRepo does not
        // call fail.
        return ioScope.launch(CoroutineExceptionHandler { _, exception ->
            fail(exception)
        }) {
            withContext(Dispatchers.IO) { success.invoke() }
        }
    }

    fun notifyListenerByRequestResult(
        result: RequestManagerResult,
        listener: BaseRequestListener
    ) {
        when (result.requestResultType) {
            RequestResultType.SUCCESS -> {
                listener.onSuccess()
            }
            RequestResultType.PARTIALLY_SUCCESS -> {
                listener.onPartiallySuccessful(
                    LocalRequestFailure.PartiallyFailure(
                        result.getAllFailMessages()
                    )
                )
            }
            RequestResultType.FAILURE -> {
                listener.onFailure(
                    LocalRequestFailure.CompleteFailure(
                        result.getAllFailMessages()
                    )
                )
            }
            else -> {}
        }
    }

    fun stopRepo() {
        ioScope.cancel()
    }
}
