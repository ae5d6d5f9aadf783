/*
 * Runs startKotRequestToKds on the IO dispatcher, suspending the caller until the local update and
 * device sends finish.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notifyStartKotRequestToKds(
    request: StartKotRequest
) {
    withContext(Dispatchers.IO) {
        startKotRequestToKds(request)
    }
}
