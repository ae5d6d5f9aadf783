package com.dradanex.local_communicator_sdk.data.processor.kot

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.processor.KotStatusUpdater
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus

/**
 * Applies a KDS hold to the stored KOT: it leaves the LIVE tab, then it and its items go on hold.
 * ON_HOLD (held from KDS) is kept apart from ORDER_ON_HOLD (held from POS).
 */
internal object HoldKotProcessor {
    suspend fun processRequest(kot: LocalKot, repo: LocalKotRepo) {
        kot.displayOnLive = false
        KotStatusUpdater.INSTANCE.updateStatus(
            repo, kot, LocalOrderStatus.ON_HOLD, LocalItemStatus.ITEM_ON_HOLD
        )
    }
}
