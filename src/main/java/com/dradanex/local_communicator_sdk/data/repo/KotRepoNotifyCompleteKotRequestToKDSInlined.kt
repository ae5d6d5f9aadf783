/*
 * Runs notifyCompleteKotRequestToKDSBody on the IO dispatcher, so callers can start the complete
 * flow from any coroutine context.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun KotRepo.notifyCompleteKotRequestToKDSInlined(
    completeKotRequest: CompleteKotRequest
) = withContext(Dispatchers.IO){
    notifyCompleteKotRequestToKDSBody(
        completeKotRequest = completeKotRequest
    )
}
