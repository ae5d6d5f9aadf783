package app.kds.viewmodel

import app.repository.DefaultItemsFlow
import app.repository.TroubleshootItemsFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads troubleshoot items using the supplied [viewModel], pushing results into
 * [TroubleshootingViewModel.troubleshootItems]. It first collects the items built by
 * [DefaultItemsFlow] and, if [fetchRemote] is true, then the items built by [TroubleshootItemsFlow].
 */
internal class TroubleshootItemsLoader(
    private val viewModel: TroubleshootViewModel,
    private val isRefresh: Boolean,
    private val fetchRemote: Boolean
) {
    /**
     * Load the troubleshoot items.
     */
    suspend operator fun invoke() {
        // The service is read once, so both flows use this value even if the view model's service
        // changes during loading.
        val service = viewModel.service
        // Push the first list of items.
        flow(DefaultItemsFlow(service, fetchRemote, isRefresh))
            .flowOn(Dispatchers.IO)
            .collect { items -> viewModel.troubleshootItems.value = ArrayList(items) }
        // Then, if requested, the second list.
        if (fetchRemote) flow(TroubleshootItemsFlow(service)).flowOn(Dispatchers.IO)
            .collect { items -> viewModel.troubleshootItems.value = ArrayList(items) }
    }
}
