/*
 * Takes a whole KOT off hold, but only when its order source is a local SDK one; for any other
 * source nothing is changed or saved. Non-cancelled items take the KOT's new status unless they
 * are held from the POS, and their ON_HOLD markers are cleared.
 */
package app.processor

import app.repository.KotRepository
import app.util.KotUtils
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType

object ResumeKotProcessor {

    suspend fun process(repository: KotRepository, id: String) {

        val kot = repository.getKotById(id)

        if (!LocalKotManager.isLocalSdkSource(kot.orderSourceType)) return

        kot.isOnHold = false
        kot.displayOnLive = true
        kot.status = if (kot.isStarted) "IN_PROGRESS" else "PENDING"
        kot.items?.filter { !KotUtils.isCancelled(it) }?.forEach {
            // items held from the POS keep their current status
            if (it.isItemHeldFromPOS != true) {
                it.status = if (kot.isStarted) "IN_PROGRESS" else "PENDING"
            }

            if (it.itemChangeType == ItemChangeType.ON_HOLD)
                it.itemChangeType = null
        }

        repository.saveKot(kot)
    }

}
