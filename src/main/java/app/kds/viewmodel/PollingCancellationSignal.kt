package app.kds.viewmodel

import com.dradanex.kds.db.model.stationkot.Kot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes every item of each kot in the [kots] list, together with its kot,
 * to [StationKotViewModel.cancelKotItem]. Kots without items are skipped.
 */
internal class PollingCancellationSignal(
    private val kots: List<Kot>,
    private val viewModel: StationKotViewModel
) {
    /**
     * Send the cancellation signal for the kot items.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        for (kot in kots) {
            // Items are cancelled one after another on the IO dispatcher. A kot whose items are
            // null is passed over.
            kot.items?.forEach { kotItem -> StationKotViewModel.cancelKotItem(viewModel, kotItem, kot) }
        }
    }
}
