/*
 * Looks up a KOT by id and asks the SDK to complete it, unless any stored item has status ON_HOLD,
 * in which case the listener gets a failure instead.
 */
package app.processor

import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.listeners.CompleteKotListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompleteKotJob(private val kotId: String, private val listener: CompleteKotListener) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val kot = LocalKotManager.kotRepository.getKotById(kotId)
        // Null items yield null here, which isNullOrEmpty treats as nothing on hold, so the
        // request is still sent.
        val onHoldItems = kot.items?.filter { it.status == "ON_HOLD" }
        if (!onHoldItems.isNullOrEmpty()) {
            listener.onFailure(LocalRequestFailure.CompleteFailure("Can not complete KOT, since there is an on-hold Item"))
        } else {
            LocalCommunicationManager.completeKot(CompleteKotRequest(kotId), listener)
        }
    }
}
