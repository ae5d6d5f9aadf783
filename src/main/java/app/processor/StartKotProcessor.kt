/*
 * Starts a local-SDK KOT: shows it live, marks it eligible and started, moves it and its
 * non-cancelled items to IN_PROGRESS, and saves; other sources return without saving.
 */
package app.processor

import app.repository.KotRepository
import app.util.KotUtils

object StartKotProcessor {
    suspend fun startKot(
        repositoryImpl: KotRepository,
        kotId: String
    ) {
        val kot = repositoryImpl.getKotById(kotId)
        if (!LocalKotManager.isLocalSdkSource(kot.orderSourceType)) return
        kot.displayOnLive = true
        kot.isEligible = true
        kot.updateTimeInMillis = System.currentTimeMillis()
        kot.isStarted = true
        kot.items?.filter { !KotUtils.isCancelled(it) }?.forEach {
            // Items held from POS keep their status; a null flag counts as not held.
            if (it.isItemHeldFromPOS != true) {
                it.status = "IN_PROGRESS"
            }
        }
        kot.status = "IN_PROGRESS"
        repositoryImpl.saveKot(kot)
    }
}
