/*
 * Holds each listed KOT from a local SDK source with status ON_HOLD, hides it from the live view
 * and saves it; KOTs from other sources are skipped.
 */
package app.processor

import app.repository.KotRepository
import app.util.KotUtils

object HoldKotProcessor {

    suspend fun process(
        repository: KotRepository,
        kotIds: List<String>,
    ) {
        repository.getKotsByIds(kotIds).forEach { kot ->
            if (LocalKotManager.isLocalSdkSource(kot.orderSourceType)) {
                kot.isOnHold = true
                kot.displayOnLive = false
                kot.status = "ON_HOLD"
                // Cancelled items and items already held from the POS keep their status.
                kot.items
                    ?.filter { !KotUtils.isCancelled(it) }
                    ?.filterNot { it.isItemHeldFromPOS == true }
                    ?.forEach { it.status = "ON_HOLD" }
                repository.saveKot(kot)
            }
        }
    }

}
