/*
 * Switches to the IO dispatcher and runs notifyHoldKotRequestToKDSBody there. The caller suspends
 * until the body returns, including any listener callbacks made inside it.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.listeners.HoldKotListener
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun KotRepo.notifyHoldKotRequestToKDSInlined(
    holdKotRequest: HoldKotRequest, listener: HoldKotListener?
) {
    withContext(Dispatchers.IO) {
        notifyHoldKotRequestToKDSBody(
            holdKotRequest = holdKotRequest, listener = listener
        )
    }
}
