/*
 * Resumes chosen held items of a KOT, given by their unique ids. Items are indexed by id and the
 * ids are validated. Each listed item then becomes IN_PROGRESS if the KOT has started, or PENDING
 * if it has not, and loses its change type and POS hold. The KOT is set to the same status, shown
 * live, taken off hold, given a new preparation time and saved.
 */
package app.processor

import app.repository.KotRepository
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.dto.LocalKotItemUpdateModel
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType
import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest

object ResumeItemProcessor : KotHelper() {
     suspend fun processRequest(repository: KotRepository, req: ResumeItemRequest): FunctionResponse {
        val kot: Kot = repository.getKotById(req.kotId)
        // Captured before the KOT is changed, so the notification flag below reflects the status
        // the KOT had before the resume.
        val currentKotStatus = kot.status

        val ids = req.itemUniqueIds
        val currentItems: MutableMap<String, Item> = indexItemsById(kot)
        validateQuantityUpdateItems(currentItems, ids)

        val resumedItems: MutableList<Item> = mutableListOf()
        val nextStatus = "IN_PROGRESS"

        ids.forEach { itemId ->
            val nextItemStatus = if (kot.isStarted) nextStatus else "PENDING"
            // Throws NullPointerException if an id is not in the map.
            currentItems[itemId]!!.let { item ->
                item.status = nextItemStatus
                item.itemChangeType = ItemChangeType.NONE
                item.isItemHeldFromPOS = false
                currentItems[item.uniqueItemId!!] = item
                resumedItems.add(item)
            }
        }

        // The saved list is rebuilt from the map's values, so it includes the items that were not
        // resumed as well.
        kot.items = currentItems.values.toMutableList()
        kot.status = if (kot.isStarted) nextStatus else "PENDING"
        kot.displayOnLive = true
        kot.isOnHold = false
        updatePreparationTime(kot)
        repository.saveKot(kot)

        return FunctionResponse(
            "KOT_KOT_ITEM_RESUME",
            LocalKotItemUpdateModel(
                kot = kot,
                changedItems = resumedItems,
                hashMapOf<String, Int>(),
                emptyList()
            ),
            isActiveStatus(currentKotStatus),
            0
        )
    }
}
