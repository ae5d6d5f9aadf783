/*
 * Puts chosen items of one KOT on hold from the POS side. If that leaves every item on hold, it
 * also holds the whole KOT at order level. The flagged items are written back into the indexed map
 * and the KOT's item list is rebuilt from it. The all-on-hold check then decides both the KOT
 * status and the response code, and the KOT is saved after its preparation time is updated.
 */
package app.processor

import app.repository.KotRepository
import app.util.KotUtils
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.dto.LocalKotItemUpdateModel
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType
import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest

object HoldItemProcessor : KotHelper() {

    suspend fun processRequest(
        repository: KotRepository,
        request: HoldItemRequest,
    ): FunctionResponse {
        val kot = repository.getKotById(request.kotId)
        // Captured before any change so the partial-hold response reports activity from the KOT's
        // original status.
        val sourceStatus = kot.status
        val uniqueIds = request.itemUniqueIds
        val existingItems = indexItemsById(kot)

        validateQuantityUpdateItems(existingItems, uniqueIds)

        // ON HOLD FOR POS
        val heldItemDetails = uniqueIds.map { uniqueItemId ->
            val item = existingItems[uniqueItemId]
            // The non-null assertion assumes every requested id is indexed. Setting
            // isItemHeldFromPOS lets the KOT-level hold processors skip these items.
            item!!.status = "ON_HOLD"
            item.itemChangeType = ItemChangeType.ON_HOLD
            item.isItemHeldFromPOS = true
            existingItems[item.uniqueItemId!!] = item
            item
        }

        kot.items = existingItems.values.toList()

        // Checks every item, not just the requested ones. A null item list counts as not all on
        // hold.
        val allItemsOnHold = kot.items?.all {
            KotUtils.isOnHold(it.status)
        } ?: false

        if (allItemsOnHold) {
            kot.status = "ORDER_ON_HOLD"
            kot.displayOnLive = false
            kot.isOnHold = true
        }

        updatePreparationTime(kot)
        repository.saveKot(kot)

        // Quantities are unchanged by a hold, so both responses send an empty originalQuantities
        // map and no cancelled items.
        return if (allItemsOnHold) {
            FunctionResponse(
                "KOT_KOT_HOLD_FOR_ITEM_HOLD",
                LocalKotItemUpdateModel(
                    kot = kot,
                    changedItems = heldItemDetails,
                    originalQuantities = hashMapOf(),
                    cancelledItems = emptyList(),
                ),
                true,
                0,
            )
        } else {
            FunctionResponse(
                "KOT_KOT_ITEM_HOLD",
                LocalKotItemUpdateModel(
                    kot = kot,
                    changedItems = heldItemDetails,
                    originalQuantities = hashMapOf(),
                    cancelledItems = emptyList(),
                ),
                isActiveStatus(sourceStatus),
                0,
            )
        }
    }
}
