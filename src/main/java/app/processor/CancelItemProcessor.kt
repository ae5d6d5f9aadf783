/*
 * Cancels chosen items of one KOT: loads it, indexes its items into a map, marks each requested
 * item CANCELLED, writes the map back as the KOT's item list, lets the helper decide whether the
 * whole KOT is now cancelled, then recomputes preparation time and saves. The response code tells
 * the caller which outcome happened.
 */
package app.processor

import app.repository.KotRepository
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.dto.LocalKotItemUpdateModel
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest

object CancelItemProcessor : KotHelper() {

    suspend fun cancelItem(
        repositoryImpl: KotRepository,
        cancelItemRequest: CancelItemRequest
    ): FunctionResponse {
        val kot = repositoryImpl.getKotById(cancelItemRequest.kotId)
        val itemUniqueIds = cancelItemRequest.itemUniqueIds

        val updatedItemsMap = indexItemsById(kot)
        validateQuantityUpdateItems(updatedItemsMap, itemUniqueIds)

        val cancelledItems = ArrayList<Item>()

        for (id in itemUniqueIds) {
            val uniqueId = id
            // The non-null assertion throws if an id has no entry in the map; a repeated id marks
            // the same item again and adds it to the result twice.
            val item = updatedItemsMap[uniqueId]!!
            item.status = "CANCELLED"
            item.itemChangeType = ItemChangeType.CANCELLED
            updatedItemsMap[item.uniqueItemId!!] = item
            cancelledItems.add(item)
        }

        // Reassigned before the cancel check and preparation-time update so both read the updated
        // item list.
        kot.items = updatedItemsMap.values.toList()

        val isCancelled = cancelKotIfAllItemsCancelled(kot)
        updatePreparationTime(kot)
        repositoryImpl.saveKot(kot)

        return if (isCancelled) FunctionResponse(
            "KOT_CANCELLED_FOR_ITEM_CANCEL",
            LocalKotItemUpdateModel(kot, emptyList(), HashMap(), cancelledItems), true, 0
        )
        else FunctionResponse(
            "KOT_FOR_ITEM_CANCEL",
            LocalKotItemUpdateModel(kot, emptyList(), HashMap(), cancelledItems), true, 0
        )
    }
}
