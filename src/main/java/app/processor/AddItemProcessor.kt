/*
 * Adds items to an existing KOT, loaded by id, in one of two ways chosen by whether the request
 * carries a replacedKotId. Without one, the new items are put in front of the KOT's current items.
 * With one, a copy of the KOT is saved under that id, and the loaded KOT is refilled with only the
 * new items and reset to a pending, live state. processRequest wraps the result in a
 * FunctionResponse along with the running replacedCount.
 */
package app.processor

import app.repository.KotRepository
import app.util.KotMapper
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.dto.LocalKotItemUpdateModel
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem

object AddItemProcessor : KotHelper() {

    /**
     * Lives on the singleton, so it counts replacement requests across all calls and is never
     * reset here; every response carries the total so far.
     */
    var replacedCount = 0

    // --- data model ---
    data class AddItemProcessResult(
        val type: String,
        val kot: Kot,
        val items: List<Item>,
        val needsNotification: Boolean
    )

    // --- core logic ---
    private suspend fun addItemsByStatus(
        repository: KotRepository,
        req: AddItemRequest
    ): AddItemProcessResult {
        val kot = repository.getKotById(req.kotId)
        /**
         * These are the items reported back as changed, whichever branch runs.
         */
        val newItems = KotMapper.toItems(kot.id, req.items)

        if (req.replacedKotId == null) {
            val mergedItems = (kot.items?.toMutableList() ?: mutableListOf())
            // Index 0 puts the new items first, so existing [a, b] plus new [c] gives [c, a, b]; a
            // null item list is treated as empty.
            mergedItems.addAll(0, KotMapper.toItems(kot.id, req.items))
            kot.items = mergedItems

            updatePreparationTime(kot)
            repository.saveKot(kot)

            return AddItemProcessResult(
                type = "ITEM_ADDED_LIVE_TO_KOT",
                kot = kot,
                items = newItems,
                needsNotification = isActiveStatus(kot.status)
            )
        } else {
            replacedCount++
            createNewKotForItem(repository, kot, req.items, req.replacedKotId!!)

            return AddItemProcessResult(
                type = "KOT_CREATED_TO_ADD_ITEM",
                kot = kot,
                items = newItems,
                needsNotification = true
            )
        }
    }

    private suspend fun createNewKotForItem(
        repository: KotRepository,
        kot: Kot,
        items: List<LocalItem>,
        replacedKotId: String
    ) {
        // The copy is saved before the fields below change, so it holds the KOT as it was.
        saveKotCopy(kot, repository, replacedKotId)

        kot.items = KotMapper.toItems(kot.id, items)
        kot.status = "PENDING"
        kot.displayOnLive = true
        kot.isEligible = true
        kot.isOnHold = false
        kot.orderTime = System.currentTimeMillis()

        updatePreparationTime(kot)
        repository.saveKot(kot)
    }

    // --- single orchestrator ---
    suspend fun processRequest(
        repository: KotRepository,
        req: AddItemRequest
    ): FunctionResponse {

        val result = addItemsByStatus(repository, req)

        return FunctionResponse(
            result.type,
            LocalKotItemUpdateModel(result.kot, result.items),
            result.needsNotification,
            replacedCount
        )
    }

}
