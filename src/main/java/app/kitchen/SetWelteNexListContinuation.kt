/*
 * Sends the given items to the completion API for the view model's station on the IO dispatcher.
 * It then records a completion trace with the supplied timestamp and the items' first order id.
 * Finally it hands the response's item statuses and request id to the view model.
 */
package app.kitchen

import com.dradanex.kds.db.model.stationkot.Item
import app.util.KotUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetWelteNexListContinuation(
    private val viewModel: LiveKotViewModel,
    private val kots: List<Item>,
    private val timestamp: Long
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            CompleteKotsContinuation(viewModel,kots,timestamp).execute()
        }
    }

    private class CompleteKotsContinuation(
        private val viewModel: LiveKotViewModel,
        private val kots: List<Item>,
        private val timestamp: Long
    ) {
        suspend fun execute() {
            val response = viewModel.repository.basicApi.completeItems(viewModel.stationId, kots)
            // This runs only after completeItems returns, so if the call throws, neither the trace
            // nor the status update happens.
            viewModel.traceKotCompletion(timestamp,true, KotUtils.getFirstOrderId(kots))
            viewModel.processItemStatuses(
                response.itemStatus,
                response.requestId,
            )
        }
    }
}
