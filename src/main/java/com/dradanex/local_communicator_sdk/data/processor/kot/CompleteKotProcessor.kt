package com.dradanex.local_communicator_sdk.data.processor.kot

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.processor.KotStatusUpdater
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus

/**
 * Applies a KDS complete to the stored KOT: it leaves the LIVE tab with its completion time, then
 * it and its items are completed.
 */
internal object CompleteKotProcessor {
    suspend fun processRequest(kot: LocalKot, repo: LocalKotRepo) {
        kot.displayOnLive = false
        kot.completedTime = System.currentTimeMillis()
        KotStatusUpdater.INSTANCE.updateStatus(
            repo, kot, LocalOrderStatus.COMPLETED, LocalItemStatus.ITEM_COMPLETED
        )
    }
}
