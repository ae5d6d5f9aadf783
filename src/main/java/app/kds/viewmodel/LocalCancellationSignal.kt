package app.kds.viewmodel

import com.dradanex.kds.db.model.stationkot.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetAddress

/**
 * For each of the provided [kotItems], checks that the network is reachable, loads the item's kot
 * from the repository and passes both to [StationKotViewModel.cancelKotItem].
 */
internal class LocalCancellationSignal(
    private val kotItems: List<Item>,
    private val viewModel: StationKotViewModel
) {
    /**
     * Send the cancellation signal for the kot items.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // The lookup is repeated for every item. Items processed while offline are skipped, not
        // retried.
        for (kotItem in kotItems) {
            // Network check: a successful host lookup counts as online.
            val isNetworkAvailable = try {
                // An InetAddress never equals a String, so this is true whenever the lookup
                // returns; only a thrown lookup counts as offline.
                !InetAddress.getByName("google.com").equals("")
            } catch (e: Exception) {
                false
            }
            if (isNetworkAvailable) {
                val kot = viewModel.repository.getKotById(kotItem.kotId)
                StationKotViewModel.cancelKotItem(viewModel, kotItem, kot)
            }
        }
    }
}
