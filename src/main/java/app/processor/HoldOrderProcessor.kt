/*
 * Holds each listed KOT from a local SDK source at order level with status ORDER_ON_HOLD, hides it
 * from the live view and saves it; other sources are skipped.
 */
package app.processor

import app.repository.KotRepository
import app.util.KotUtils

object HoldOrderProcessor {

    suspend fun process(
        repository: KotRepository,
        kotIds: List<String>,
    ) {
        repository.getKotsByIds(kotIds).forEach { kot ->
            if (LocalKotManager.isLocalSdkSource(kot.orderSourceType)) {
                kot.isOnHold = true
                kot.displayOnLive = false
                kot.status = "ORDER_ON_HOLD"
                // Only non-cancelled items not already held from the POS are set to ON_HOLD.
                kot.items
                    ?.filter { !KotUtils.isCancelled(it) }
                    ?.filterNot { it.isItemHeldFromPOS == true }
                    ?.forEach { it.status = "ON_HOLD" }
                repository.saveKot(kot)
            }
        }
    }

}
