package com.dradanex.local_communicator_sdk.data.processor.kot

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.processor.KotStatusUpdater
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus

/**
 * Applies a KDS start to the stored KOT: it is marked started and shown on the LIVE tab, then it
 * and its items go in progress.
 */
internal object StartKotProcessor {
    suspend fun processRequest(kot: LocalKot, repo: LocalKotRepo) {
        kot.isStarted = true
        kot.isEligible = true
        kot.displayOnLive = true
        KotStatusUpdater.INSTANCE.updateStatus(
            repo, kot, LocalOrderStatus.IN_PROGRESS, LocalItemStatus.ITEM_IN_PROGRESS
        )
    }
}
