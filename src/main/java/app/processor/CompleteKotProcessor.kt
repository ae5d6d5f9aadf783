/*
 * Marks a local-SDK KOT completed and hidden from live display, completing each item that is
 * neither cancelled nor on hold, then saves; KOTs from other sources return without being saved.
 */
package app.processor

import app.repository.KotRepository
import app.util.KotUtils

object CompleteKotProcessor {
    suspend fun completeKot(
        repositoryImpl: KotRepository,
        kotId: String
    ) {
        val kot = repositoryImpl.getKotById(kotId)
        if (!LocalKotManager.isLocalSdkSource(kot.orderSourceType)) return
        kot.displayOnLive = false
        kot.completedTime = System.currentTimeMillis().toString()
        kot.status = "COMPLETED"
        kot.items?.filter { !KotUtils.isCancelled(it) }?.forEach {
            if (!KotUtils.isOnHold(it.status)) {
                it.status = "COMPLETED"
            }
        }
        repositoryImpl.saveKot(kot)
    }
}
