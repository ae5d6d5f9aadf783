package app.kds.viewmodel

import app.repository.TroubleshootRunner as TroubleshootResultsFlow
import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Executes a collection of troubleshoot [items] through a flow on [Dispatchers.IO] and pushes
 * each emitted result into [TroubleshootingViewModel.troubleshootResult].
 */
internal class TroubleshootRunner(
    private val viewModel: TroubleshootViewModel,
    private val items: ArrayList<TroubleshootItem>
) {
    /**
     * Run the troubleshoot items.
     */
    suspend operator fun invoke() {
        // This suspends until every result is emitted. Each result overwrites the previous one, so
        // only the latest stays in troubleshootResult.
        flow(
            TroubleshootResultsFlow(items, viewModel.service)
        ).flowOn(Dispatchers.IO)
            .collect { result ->
                viewModel.troubleshootResult.value = result
            }
    }
}
