/*
 * Applies a quantity decrease to items of one KOT. Each listed item either loses the requested
 * amount or, when the amount equals its whole quantity, is cancelled. Items are changed in place
 * inside the loaded KOT and sorted into changed and cancelled lists along with their earlier
 * quantities. The KOT is then checked for full cancellation, has its preparation time updated and
 * is saved before the response is built.
 */
package app.processor

import app.repository.KotRepository
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.dto.LocalKotItemUpdateModel
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest

object DecreaseItemProcessor : UpdateItemQuantityHandler<DecreaseItemRequest>() {

    suspend fun processRequest(
        repository: KotRepository,
        request: DecreaseItemRequest,
    ): FunctionResponse {
        val kot = repository.getKotById(request.kotId)
        val quantityUpdateItems = request.quantityUpdateItems
        val existingItems = indexItemsById(kot)
        validateQuantityUpdateItems(existingItems, quantityUpdateItems.map { it.id })

        val updatedItemMap = HashMap<String, Item>()
        updatedItemMap.putAll(existingItems)
        val changedItems = ArrayList<Item>()
        val cancelledItems = ArrayList<Item>()
        val originalQuantities = HashMap<String, Int>()
        for (updateItem in quantityUpdateItems) {
            // Assumes the id is a key of existingItems; an absent id throws NullPointerException
            // here, after earlier items may already have been changed in memory.
            val item = existingItems[updateItem.id]!!
            // Recorded before the branch below changes item.quantity, so the response carries the
            // pre-decrease value.
            originalQuantities[updateItem.id] = item.quantity
            val quantity = updateItem.quantity
            // Decreasing by the full quantity cancels the item
            if (quantity == item.quantity) {
                item.status = "CANCELLED"
                item.itemChangeType = ItemChangeType.CANCELLED
            } else {
                item.itemChangeType = ItemChangeType.DECREASED
                // Only decreased items are reduced: quantity 5 decreased by 2 becomes 3. A
                // cancelled item keeps its old quantity.
                item.quantity = item.quantity - quantity
            }
            // This is keyed by uniqueItemId, while the lookup above used updateItem.id. Because
            // putAll copied references, the same item object is stored either way.
            updatedItemMap[item.uniqueItemId!!] = item
            if (item.itemChangeType == ItemChangeType.CANCELLED) {
                cancelledItems.add(item)
                continue
            }
            changedItems.add(item)
        }
        // Rebuilds the list from every indexed item, changed or not. HashMap iteration does not
        // keep the KOT's earlier item order.
        kot.items = updatedItemMap.values.toList()

        val updatedItemDetails = DecreaseItemQuantityResult(changedItems, originalQuantities, cancelledItems)

        // Must run after kot.items is replaced so the check sees the new statuses. Its result
        // picks which response is returned.
        val kotCancelled = cancelKotIfAllItemsCancelled(kot)
        updatePreparationTime(kot)
        repository.saveKot(kot)

        // A fully cancelled KOT reports only the cancelled items with a fixed true flag. Otherwise
        // the flag comes from isActiveStatus on the status after the update.
        return if (kotCancelled) {
            FunctionResponse(
                "KOT_CANCELLED_FOR_ITEM_DECREASE",
                LocalKotItemUpdateModel(
                    kot = kot,
                    cancelledItems = updatedItemDetails.cancelledItems,
                ),
                true,
                0,
            )
        } else {
            FunctionResponse(
                "KOT_ITEM_QUANTITY_DECREASED",
                LocalKotItemUpdateModel(
                    kot = kot,
                    changedItems = updatedItemDetails.changedItems,
                    originalQuantities = updatedItemDetails.originalQuantities,
                    cancelledItems = updatedItemDetails.cancelledItems,
                ),
                isActiveStatus(kot.status),
                0,
            )
        }
    }

    /**
     * Bundles the three collections gathered in the loop. It is only read back to fill the
     * response model.
     */
    data class DecreaseItemQuantityResult(
        val changedItems: List<Item>,
        val originalQuantities: HashMap<String, Int>,
        val cancelledItems: List<Item>,
    )
}
