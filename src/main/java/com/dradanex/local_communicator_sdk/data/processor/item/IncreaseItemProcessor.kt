/*
 * Raises item quantities on a kot and rejects the request when the kot is ON_HOLD. When the kot
 * has an originalId, the work moves to the original kot. Requested items that the original kot
 * lacks are first copied onto it with quantity 0 and a status taken from the original kot's
 * status. When shouldCreateNewKot applies, ids, positive quantities and item hold states are all
 * checked before a kot from createNewKot is saved and the original is reset to PENDING and shown
 * live. updateQuantities then either rebuilds the station list from only the requested items at
 * their requested quantities, or adds the amounts to the existing quantities. Finally the
 * preparation time is updated and the kot is saved.
 */
package com.dradanex.local_communicator_sdk.data.processor.item

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemChangeType
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.QuantityUpdateItem

internal object IncreaseItemProcessor : UpdateItemQuantityProcessor<IncreaseItemRequest>() {
    private const val ON_HOLD_ERROR =
        "This item is currently on hold and its quantity cannot be increased. Please refer to the kitchen staff to resume the item before increasing the quantity."

    override suspend fun processRequest(
        kot: LocalKot,
        repo: LocalKotRepo,
        request: IncreaseItemRequest,
    ) {
        // Only the status of the passed kot is tested here, not the status of the original kot
        // chosen below.
        if (!canUpdateQuantities(kot))
            throw IllegalStateException(ON_HOLD_ERROR)

        var oldKot = kot
        if (kot.originalId != null) {
            // Falls back to the passed kot when the original cannot be found.
            oldKot = repo.findKotById(kot.originalId!!) ?: kot

            val quantityUpdateItems = request.quantityUpdateItems

            val ids = quantityUpdateItems.map { it.id }

            // Items of this kot that the original kot does not have yet
            val missingItems = kot.getMissingItemFromOldKot(oldKot, ids)

            missingItems.forEach {
                it.status = getItemStatusByKotStatus(oldKot.status)
                // Zero lets the later addition produce exactly the requested amount, e.g. 0 + 2 =
                // 2.
                it.quantity = 0
            }

            oldKot.addItemsToKot(missingItems)
            request.kotId = oldKot.id
        }

        val createNewKot = shouldCreateNewKot(oldKot.status)
        if (createNewKot) {
            val currentItems = getItemIdMap(oldKot)
            // These checks come before saveKot, so a request that fails them never stores a new
            // kot.
            checkAllIdsExist(currentItems, request.quantityUpdateItems.map { it.id })
            checkAllIncreasing(request.quantityUpdateItems)
            // The non-null assertion relies on checkAllIdsExist having just confirmed every id.
            request.quantityUpdateItems.forEach { currentItems[it.id]!!.checkNotOnHold() }
            val newKot = createNewKot(oldKot)
            request.replacedKotId = newKot.id
            repo.saveKot(newKot)
            oldKot.status = LocalOrderStatus.PENDING
            oldKot.displayOnLive = true
        }

        // With createNewKot true, each quantity is replaced by the requested value instead of
        // being added to.
        oldKot.updateQuantities(request.quantityUpdateItems, createNewKot)
        updatePreparationTime(oldKot)
        repo.saveKot(oldKot)
    }

    private fun checkAllIncreasing(updateItem: List<QuantityUpdateItem>) {
        updateItem.forEach {
            // check throws IllegalStateException, for example for a requested quantity of 0.
            check(it.quantity > 0) { "Requested quantity cannot be equal or less than zero for ${it.id}" }
        }
    }

    /**
     * The receiver supplies the items and kot is the one being compared. The function returns the
     * receiver's items whose ids are in ids but absent from kot.
     */
    private fun LocalKot.getMissingItemFromOldKot(
        kot: LocalKot,
        ids: List<String>,
    ): List<LocalItem> {
        val currentItemsId = kot.getMissingIdsInCurrentKot(ids)
        return getItemsFromKot(currentItemsId)
    }

    private fun LocalKot.getMissingIdsInCurrentKot(ids: List<String>): List<String> {
        val items = getItemIdMap(this)
        return ids.filter { !items.containsKey(it) }
    }

    private fun canUpdateQuantities(kot: LocalKot) =
        kot.status != LocalOrderStatus.ON_HOLD

    private fun LocalItem.checkNotOnHold() {
        check(status != LocalItemStatus.ITEM_ON_HOLD) { "$name is on hold cannot update its quantity" }
    }

    /**
     * Example with a current quantity of 3 and a request of 2. When not new, the quantity becomes
     * 5 and the change type is INCREASED. When new, the quantity becomes 2, the status
     * ITEM_CREATED and the change type null.
     */
    private fun LocalItem.increaseItemQuantity(
        isNew: Boolean,
        quantity: Int,
    ) {
        if (isNew) {
            status = LocalItemStatus.ITEM_CREATED
            itemChangeType = null
            this.quantity = quantity
        } else {
            itemChangeType = LocalItemChangeType.INCREASED
            this.quantity = this.quantity + quantity
        }
    }

    private fun LocalKot.updateQuantities(
        updateItem: List<QuantityUpdateItem>,
        createNewKot: Boolean,
    ) {
        val items = getItemIdMap(this)
        // Validation is repeated because the path without a new kot has not checked ids or
        // quantities yet.
        checkAllIdsExist(items, updateItem.map { it.id }.toList())
        checkAllIncreasing(updateItem)

        val newItems = hashMapOf<String, LocalItem>()

        if (!createNewKot)
            // Without a new kot, all current items are kept. With one, only the requested items
            // end up in the list.
            newItems.putAll(items)

        updateItem.forEach { updateReq ->
            val old = items[updateReq.id]!!
            // Throws IllegalStateException naming the item when it is on hold.
            old.checkNotOnHold()
            old.increaseItemQuantity(
                createNewKot,
                quantity = updateReq.quantity
            )
            newItems[old.uniqueItemId] = old
        }
        val list = newItems.values.toMutableList()
        // The rebuilt list replaces whatever was stored under routedStationId.
        this.items[this.routedStationId] = list
    }

    private fun LocalKot.addItemsToKot(
        items: List<LocalItem>,
    ) {
        // A missing station list is treated as empty, and the new items are appended after the
        // existing ones.
        val list = this.items[this.routedStationId]?.toMutableList() ?: mutableListOf()
        list.addAll(items)
        this.items[this.routedStationId] = list
    }

    /**
     * Both hold statuses map to ITEM_ON_HOLD. The when has no else branch, so every listed status
     * gets its own mapping.
     */
    private fun getItemStatusByKotStatus(status: LocalOrderStatus) = when (status) {
        LocalOrderStatus.CREATED -> LocalItemStatus.ITEM_CREATED
        LocalOrderStatus.PENDING -> LocalItemStatus.ITEM_PENDING
        LocalOrderStatus.IN_PROGRESS -> LocalItemStatus.ITEM_IN_PROGRESS
        LocalOrderStatus.ORDER_ON_HOLD, LocalOrderStatus.ON_HOLD -> LocalItemStatus.ITEM_ON_HOLD
        LocalOrderStatus.COMPLETED -> LocalItemStatus.ITEM_COMPLETED
        LocalOrderStatus.CANCELLED -> LocalItemStatus.ITEM_CANCELLED
    }

    private fun LocalKot.getItemsFromKot(ids: List<String>): List<LocalItem> {
        val items = getItemIdMap(this)
        // The non-null assertion throws NullPointerException if an id is not on this kot.
        return ids.map { id ->
            items[id]!!
        }
    }


}
