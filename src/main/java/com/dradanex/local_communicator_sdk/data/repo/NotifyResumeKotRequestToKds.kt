/*
 * Switches to the IO dispatcher and hands the resume request and its optional listener to
 * resumeKotRequestToKds, suspending the caller until that work returns.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.listeners.ResumeKotListener
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notifyResumeKotRequestToKds(
    request: ResumeKotRequest,
    listener: ResumeKotListener?
) {
    withContext(Dispatchers.IO) {
        resumeKotRequestToKds(
            request = request,
            listener = listener
        )
    }
}
