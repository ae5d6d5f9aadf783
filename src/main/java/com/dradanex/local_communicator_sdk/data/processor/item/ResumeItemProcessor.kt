package com.dradanex.local_communicator_sdk.data.processor.item

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus
import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest

/**
 * Resumes items held in KOT, the counterpart of HoldItemProcessor. Only items on hold can be
 * resumed; they go back to in progress, or to pending while the KOT has not started.
 */
internal object ResumeItemProcessor : BaseItemProcessor() {

    private fun checkStatusIsAccepted(localItem: LocalItem) {
        check(localItem.status == LocalItemStatus.ITEM_ON_HOLD) {
            "${localItem.name}: item's status cannot be changed from ${localItem.status.statusName} " +
                "to ${LocalItemStatus.ITEM_IN_PROGRESS.name}"
        }
    }

    private fun resumeItem(localItem: LocalItem, isKotStarted: Boolean) {
        localItem.itemChangeType = null
        localItem.status = if (isKotStarted) LocalItemStatus.ITEM_IN_PROGRESS else LocalItemStatus.ITEM_PENDING
        // The item follows the KOT status again once it is no longer held from POS.
        localItem.isItemHeldFromPOS = false
    }

    private fun resumeItemsInKot(kot: LocalKot, itemUniqueIds: List<String>) {
        val localItemMap = getItemIdMap(kot)
        checkAllIdsExist(localItemMap, itemUniqueIds)

        for (uniqueId in itemUniqueIds) {
            val selectedItem = checkNotNull(localItemMap[uniqueId])

            checkStatusIsAccepted(selectedItem)
            resumeItem(selectedItem, kot.isStarted)

            localItemMap[selectedItem.uniqueItemId] = selectedItem
        }

        kot.items[kot.routedStationId] = ArrayList(localItemMap.values)
        resumeKotIfNeeded(kot)
    }

    /**
     * A KOT that HoldItemProcessor put on hold, because all its items were held, is resumed and
     * shown on the LIVE tab again.
     */
    private fun resumeKotIfNeeded(kot: LocalKot) {
        if (kot.status == LocalOrderStatus.ORDER_ON_HOLD) {
            kot.status = if (kot.isStarted) LocalOrderStatus.IN_PROGRESS else LocalOrderStatus.PENDING
            kot.displayOnLive = true
        }
    }

    suspend fun processResult(kot: LocalKot, repo: LocalKotRepo, request: ResumeItemRequest) {
        resumeItemsInKot(kot, request.itemUniqueIds)
        updatePreparationTime(kot)
        repo.saveKot(kot)
    }
}
