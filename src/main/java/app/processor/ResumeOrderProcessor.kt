/*
 * Takes KOTs off hold: each local-SDK KOT is shown live again, and it and its non-cancelled items
 * return to PENDING or IN_PROGRESS depending on whether it was started, then it is saved on its
 * own; other KOTs are neither changed nor saved.
 */
package app.processor

import app.repository.KotRepository
import app.util.KotUtils
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType

object ResumeOrderProcessor {
    suspend fun resumeOrders(repositoryImpl: KotRepository, kotIds: List<String>) {
        val kots = repositoryImpl.getKotsByIds(kotIds)
        kots.forEach {
            if (LocalKotManager.isLocalSdkSource(it.orderSourceType)) {
                it.isOnHold = false
                it.displayOnLive = true
                it.status = if (!it.isStarted) "PENDING" else "IN_PROGRESS"
                it.items?.filter { !KotUtils.isCancelled(it) }?.forEach { item ->
                    item.status = if (!it.isStarted) "PENDING" else "IN_PROGRESS"
                    item.isItemHeldFromPOS = false
                    // Only an ON_HOLD change marker is cleared; other change types stay.
                    if (item.itemChangeType == ItemChangeType.ON_HOLD) {
                        item.itemChangeType = null
                    }
                }
                repositoryImpl.saveKot(it)
            }
        }
    }
}
