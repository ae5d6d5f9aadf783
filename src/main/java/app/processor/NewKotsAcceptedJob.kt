/*
 * Resets the counters kept on three processors to zero, on the IO dispatcher.
 */
package app.processor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewKotsAcceptedJob {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        CreateOrderProcessor.createdKotCount = 0
        AddItemProcessor.replacedCount = 0
        IncreaseItemQuantityProcessor.quantityAlreadyUpdatedCounter = 0
    }
}
