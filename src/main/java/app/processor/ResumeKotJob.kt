/*
 * Asks the SDK to resume a KOT unless its stored status is ORDER_ON_HOLD, in which case the
 * listener receives a failure and no request is sent; runs on the IO dispatcher.
 */
package app.processor

import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.listeners.ResumeKotListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResumeKotJob(private val kotId: String, private val listener: ResumeKotListener) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val kot = LocalKotManager.kotRepository.getKotById(kotId)
        // Any other status goes straight to the SDK without further checks.
        if (kot.status == "ORDER_ON_HOLD") {
            listener.onFailure(LocalRequestFailure.CompleteFailure("Can not resume KOT, since it is on-held from POS"))
        } else {
            LocalCommunicationManager.resumeKot(ResumeKotRequest(kotId), listener)
        }
    }
}
