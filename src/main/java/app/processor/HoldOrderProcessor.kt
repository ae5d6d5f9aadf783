package app.processor

import app.repository.KotRepository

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
                // Unlike the kot hold, cancelled items are not excluded, so they also become
                // ON_HOLD; only POS-held items keep theirs.
                kot.items
                    ?.filterNot { it.isItemHeldFromPOS == true }
                    ?.forEach { it.status = "ON_HOLD" }
                repository.saveKot(kot)
            }
        }
    }

}
