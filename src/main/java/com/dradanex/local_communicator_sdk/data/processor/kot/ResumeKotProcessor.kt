package com.dradanex.local_communicator_sdk.data.processor.kot

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.processor.KotStatusUpdater
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemChangeType
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus

/**
 * Applies a KDS resume to the stored KOT: it is shown on the LIVE tab again, the ON_HOLD marks of
 * its items are cleared, then it and its items go back in progress (pending if never started).
 */
internal object ResumeKotProcessor {
    suspend fun processRequest(kot: LocalKot, repo: LocalKotRepo) {
        kot.displayOnLive = true
        kot.items.values.forEach { items ->
            items.filter { it.itemChangeType == LocalItemChangeType.ON_HOLD }
                .forEach { it.itemChangeType = null }
        }
        KotStatusUpdater.INSTANCE.updateStatus(
            repo, kot, LocalOrderStatus.IN_PROGRESS, LocalItemStatus.ITEM_IN_PROGRESS
        )
    }
}
