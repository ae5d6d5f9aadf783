/*
 * Adds a request's items to a stored kot. It loads the kot named by request.kotId, switches to the
 * kot named by its originalId when that one is found, and writes the chosen id back onto the
 * request. If shouldCreateNewKot applies, a kot from createNewKot is saved, its id is stored as
 * replacedKotId, and the current kot is reset to PENDING, shown live and emptied. Otherwise the
 * items are marked ADDED. The items then get a status derived from the kot's status, are appended
 * under routedStationId, the preparation time is updated and the kot is written back.
 */
package com.dradanex.local_communicator_sdk.data.processor.item

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemChangeType
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus

internal object AddItemProcessor : BaseItemProcessor() {
    /**
     * Widens the inherited rule so that an ON_HOLD kot also leads to a new kot.
     */
    override fun shouldCreateNewKot(status: LocalOrderStatus): Boolean {
        return super.shouldCreateNewKot(status) || status == LocalOrderStatus.ON_HOLD
    }

    suspend fun processRequest(repo: LocalKotRepo, request: AddItemRequest) {
        // checkNotNull throws IllegalStateException when no kot has request.kotId.
        var currentKot = checkNotNull(repo.findKotById(request.kotId))

        if (currentKot.originalId != null) {
            // If the original kot is missing, the loaded kot stays current and request.kotId keeps
            // its value.
            repo.findKotById(currentKot.originalId!!)?.let {
                currentKot = it
            }
            request.kotId = currentKot.id
        }

        val items = request.items
        if (shouldCreateNewKot(currentKot.status)) {
            val newKot = createNewKot(currentKot)
            request.replacedKotId = newKot.id
            repo.saveKot(newKot)
            currentKot.status = LocalOrderStatus.PENDING
            currentKot.displayOnLive = true
            // Removes the lists of every station, so after the add only the request's items are
            // left on this kot.
            currentKot.items.clear()
        } else {
            setItemsChangeType(items, LocalItemChangeType.ADDED)
        }

        // Runs after the status reset, so in the new-kot branch every added item becomes
        // ITEM_PENDING.
        addItemsToKot(currentKot, items)
        updatePreparationTime(currentKot)
        repo.updateKot(currentKot)
    }

    private fun addItemsToKot(
        kot: LocalKot,
        items: List<LocalItem>
    ) {
        items.forEach {
            it.status = getByKotStatus(kot.status)
        }
        // A missing station list counts as empty, and the copy keeps existing items ahead of the
        // new ones.
        val list = kot.items.getOrDefault(kot.routedStationId, listOf()).toMutableList()
        list.addAll(items)
        kot.items[kot.routedStationId] = list
    }

    /**
     * Any order status not listed here, such as COMPLETED, maps to ITEM_PENDING.
     */
    private fun getByKotStatus(status: LocalOrderStatus) = when (status) {
        LocalOrderStatus.CREATED -> LocalItemStatus.ITEM_CREATED
        LocalOrderStatus.PENDING -> LocalItemStatus.ITEM_PENDING
        LocalOrderStatus.IN_PROGRESS -> LocalItemStatus.ITEM_IN_PROGRESS
        LocalOrderStatus.ON_HOLD -> LocalItemStatus.ITEM_ON_HOLD
        else -> LocalItemStatus.ITEM_PENDING
    }


}
