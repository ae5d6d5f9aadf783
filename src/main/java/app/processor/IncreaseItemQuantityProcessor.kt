/*
 * Increases item quantities on a KOT that the repository loads, in one of two modes chosen by
 * whether the request names a replaced KOT. In the plain mode each requested amount is added to
 * the item's current quantity and every item is kept. In the replace mode a copy is saved under
 * replacedKotId, the KOT is reset as new, and only the requested items are kept, each set to
 * exactly the requested amount. In both modes, requested items the KOT lacks are first pulled from
 * the stored copy with quantity zero, then validated, saved, and reported in a FunctionResponse.
 */
package app.processor

import app.repository.KotRepository
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.dto.LocalKotItemUpdateModel
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest

/**
 * Being an object, one instance serves every request, so state it touches outside the method, such
 * as quantityAlreadyUpdatedCounter, is shared across requests.
 */
object IncreaseItemQuantityProcessor : UpdateItemQuantityHandler<IncreaseItemRequest>() {

    suspend fun processRequest(
        repository: KotRepository,
        request: IncreaseItemRequest
    ): FunctionResponse {
        val kot = repository.getKotById(request.kotId)
        val hasReplacedKot = request.replacedKotId != null

        // saveKotCopy runs before the status, flags and orderTime are reset, so it sees the KOT as
        // it was.
        request.replacedKotId?.let { replacedKotId ->
            saveKotCopy(kot, repository, replacedKotId)
            // the KOT is shown again as a new pending one
            kot.status = "PENDING"
            kot.isEligible = true
            kot.displayOnLive = true
            kot.orderTime = System.currentTimeMillis()
            // This counter is passed as the quantity in both responses.
            quantityAlreadyUpdatedCounter++
        }

        val quantityUpdateItems = request.quantityUpdateItems
        val requestedItemIds = quantityUpdateItems.map { it.id }
        val existingItemsMap = indexItemsById(kot)
        // Requested ids with no entry in the loaded KOT, e.g. request [a, b] against items [a]
        // gives [b].
        val missingItemIds = requestedItemIds.filter {
            !existingItemsMap.containsKey(it)
        }

        if (missingItemIds.isNotEmpty()) {
            // add the missing items with zero quantity so they can be increased below
            val storedKot: Kot? = repository.kotDao.findKotByNumber(kot.id)
            // If no stored copy is found, the missing items stay absent and reach
            // validateQuantityUpdateItems as such.
            if (storedKot != null) {
                val storedItemsMap = indexItemsById(storedKot)
                // Every missing id must exist in the stored copy, or the !! throws
                // NullPointerException.
                val missingItems = missingItemIds.map { storedItemsMap[it]!! }
                missingItems.forEach {
                    it.status = kot.status
                    // Zero makes the increase below yield exactly the requested amount.
                    it.quantity = 0
                }
                // Recovered items are placed before the KOT's existing items.
                val mergedItems = missingItems.toMutableList()
                kot.items?.let { mergedItems.addAll(it) }
                kot.items = mergedItems
            }
        }

        // Indexed again so the recovered items are included.
        val itemsMap = indexItemsById(kot)

        validateQuantityUpdateItems(itemsMap, requestedItemIds)

        val updatedItems = HashMap<String, Item>()
        // indexing the existing items by default to avoid missing any non-updated items

        if (hasReplacedKot.not()) {
            // Only in the plain mode are untouched items carried over; in the replace mode
            // kot.items ends up holding just the requested items.
            updatedItems.putAll(itemsMap)
        }

        val changedItems = ArrayList<Item>()

        val originalQuantities = HashMap<String, Int>()
        quantityUpdateItems.forEach {
            val requestedQuantityUpdateItem = it
            val quantityUpdateItemId = requestedQuantityUpdateItem.id
            val quantityUpdateItem = itemsMap[quantityUpdateItemId]!!
            // Recorded before the change, e.g. quantity 2 with a request of 3 stores 2 and leaves
            // 5 in the plain mode, or 3 in the replace mode.
            originalQuantities[quantityUpdateItemId] = quantityUpdateItem.quantity
            val quantityToBeIncreased = requestedQuantityUpdateItem.quantity

            if (hasReplacedKot) {
                // We are adding new KOT for updated
                quantityUpdateItem.status = "CREATED"
                // Do not update with INCREASED type
                quantityUpdateItem.itemChangeType = ItemChangeType.NONE
                quantityUpdateItem.quantity = quantityToBeIncreased
            } else {
                quantityUpdateItem.itemChangeType = ItemChangeType.INCREASED
                quantityUpdateItem.quantity = quantityUpdateItem.quantity + quantityToBeIncreased
            }

            // uniqueItemId must be non-null. A duplicate id in the request changes the same item
            // twice: with a at 5 and requests a:1, a:2, it becomes 8, originalQuantities keeps 6,
            // and changedItems lists it twice.
            updatedItems[quantityUpdateItem.uniqueItemId!!] = quantityUpdateItem
            changedItems += quantityUpdateItem
        }

        // Order comes from the HashMap, not from the request.
        kot.items = updatedItems.values.toMutableList()

        val result = IncreaseItemQuantityResult(
            changedItems = changedItems,
            originalQuantities = originalQuantities
        )
        // Runs after the item list is final.
        updatePreparationTime(kot)

        repository.saveKot(kot)

        return if (hasReplacedKot) {
            FunctionResponse(
                "KOT_CREATED_TO_UPDATE_ITEM_QUANTITY",
                LocalKotItemUpdateModel(
                    kot = kot,
                    changedItems = result.changedItems
                ),
                true,
                quantityAlreadyUpdatedCounter
            )
        } else {
            FunctionResponse(
                "KOT_ITEM_QUANTITY_INCREASED",
                LocalKotItemUpdateModel(
                    kot = kot,
                    changedItems = result.changedItems,
                    originalQuantities = result.originalQuantities
                ),
                isActiveStatus(kot.status),
                quantityAlreadyUpdatedCounter
            )
        }
    }

    data class IncreaseItemQuantityResult(
        val changedItems: List<Item>,
        val originalQuantities: HashMap<String, Int>
    )
}
