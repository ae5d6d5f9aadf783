/*
 * Applies a station snapshot to local storage: it points the polling connection at the snapshot's
 * read offset, then handles the live, unacknowledged, completed and cancelled KOT lists in that
 * order. For each KOT it stamps the items with the KOT id, order id, eligibility and modifier item
 * ids, saves each item, derives the KOT's status from its item statuses, formats its times and
 * adds it to a batch. Each of the four groups is saved as one batch before the next group starts.
 * Unacknowledged KOTs are also reported together in one KOT_CREATED response and marked
 * acknowledged.
 */
package app.processor

import app.util.DateFormatUtils
import app.util.KotUtils
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.db.model.stationkot.OrderSourceType
import com.dradanex.kds.db.model.stationkot.StationKot

suspend fun processSnapshot(stationKot: StationKot) {
    try {
        // The connection offset is set before any KOT is saved, while networkHealth is set only at
        // the end, so a failure partway leaves the two values different.
        KotSyncManager.stationKotViewModel.pollingEventManager?.connection?.offset =
            stationKot.lastReadOffset
        // One list serves all four batches; it is cleared after each batch save so the next
        // group's save does not include the previous group's KOTs.
        val kotsToUpdate = mutableListOf<Kot>()
        stationKot.stationSnapshot.liveKots.forEach { kot ->
            val itemList: MutableList<Item> = mutableListOf()
            var onHoldCount = 0
            var inProgressItemsCount = 0
            // A live KOT counts as eligible only when it has brand info; otherwise its items keep
            // the eligibility they arrived with.
            var isEligible = false
            if (kot.brandInfo != null) {
                isEligible = true
            }
            kot.orderSourceType = OrderSourceType.ORDER_SDK
            kot.items?.forEach { item ->
                if (isEligible) {
                    item.isEligible = true
                }
                // The !! throws on an item with a null modifier list, which jumps to the catch and
                // skips the remaining items, groups and batch saves.
                item.modifierInfoList!!.forEach { it.itemId = item.id }
                item.modifierInfoList =
                    DateFormatUtils.convertModifiers(item.modifierInfoList!!)
                item.kotId = kot.id
                item.orderId = kot.orderId
                itemList.add(item)
                // Live KOTs use KotUtils.isOnHold, while the other groups compare the status with
                // the literal "ON_HOLD".
                if (KotUtils.isOnHold(item.status)) {
                    onHoldCount++
                    kot.isOnHold = true
                } else {
                    if (item.status == "IN_PROGRESS") {
                        inProgressItemsCount++
                    }
                }
                KotSyncManager.stationKotRepository.saveItem(item)
            }
            // Example: with 3 items, 1 on hold and 2 in progress, the KOT becomes ON_HOLD and is
            // hidden from the live view.
            if(onHoldCount > 0){
                kot.status = "ON_HOLD"
                kot.displayOnLive = false
            }
            // Requires every item to be IN_PROGRESS, for example 2 of 2. An empty item list also
            // matches, because 0 equals 0. Null items never match, because null is not 0.
            if (kot.items?.size == inProgressItemsCount) {
                kot.displayOnLive = true
                kot.status = "IN_PROGRESS"

            }
            if (isEligible) {
                KotSyncManager.updateEligibility(kot, true)
            }
            KotSyncManager.formatKotTimes(kot)
            kotsToUpdate.add(kot)
        }
        KotSyncManager.stationKotRepository.saveKots(kotsToUpdate)
        kotsToUpdate.clear()
        // One response covers the whole unacknowledged list, and it is sent before any of these
        // KOTs are processed or saved.
        val unacknowledgedKots = stationKot.stationSnapshot.unacknowledgedKots
        if (unacknowledgedKots.isNotEmpty()) {
            val functionResponse = FunctionResponse(
                unacknowledgedKots, "KOT_CREATED", unacknowledgedKots.size
            )
            KotSyncManager.sendFunctionResponse(functionResponse)
        }
        unacknowledgedKots.forEach { kot ->
            var onHoldCount = 0
            val itemList: MutableList<Item> = mutableListOf()
            kot.orderSourceType = OrderSourceType.ORDER_SDK
            kot.items?.let { items ->
                items.forEach { item ->
                    item.isEligible = true
                    item.modifierInfoList!!.forEach { it.itemId = item.id }
                    item.modifierInfoList =
                        DateFormatUtils.convertModifiers(item.modifierInfoList!!)
                    item.kotId = kot.id
                    item.orderId = kot.orderId
                    itemList.add(item)
                    if (item.status == "ON_HOLD") {
                        onHoldCount++
                        kot.isOnHold = true
                    }
                    KotSyncManager.stationKotRepository.saveItem(item)
                }
            }
            // Null items are replaced by an empty list, so the size check below compares 0 with 0
            // and marks such a KOT ON_HOLD.
            kot.items = itemList
            // ON_HOLD is set only when every item is on hold, for example 2 of 2; with 1 of 2,
            // only isOnHold is set.
            if (kot.items?.size == onHoldCount) {
                kot.status = ("ON_HOLD")
            }
            KotSyncManager.formatKotTimes(kot)
            kotsToUpdate.add(kot)
            // Each KOT is marked acknowledged inside the loop, before the batch save that follows.
            KotSyncManager.stationKotViewModel.setKotAcknowledged(kot)
        }
        KotSyncManager.stationKotRepository.saveKots(kotsToUpdate)
        kotsToUpdate.clear()
        stationKot.stationSnapshot.completedKots.forEach { kot ->
            val itemList: MutableList<Item> = mutableListOf()
            // Items of a completed KOT are flagged eligible unless the KOT's own status is
            // CANCELLED, yet the KOT itself is always passed to updateEligibility with true.
            var isEligible = kot.status != "CANCELLED"
            var onHoldCount = 0
            kot.orderSourceType = OrderSourceType.ORDER_SDK
            kot.items?.forEach { item ->
                item.isEligible = isEligible
                item.modifierInfoList!!.forEach { it.itemId = item.id }
                item.modifierInfoList =
                    DateFormatUtils.convertModifiers(item.modifierInfoList!!)
                item.kotId = kot.id
                item.orderId = kot.orderId
                KotSyncManager.stationKotRepository.saveItem(item)
                itemList.add(item)
                if (item.status == "ON_HOLD") {
                    onHoldCount++
                    kot.isOnHold = true
                }
            }
            kot.items = itemList
            if (kot.items?.size == onHoldCount) {
                kot.status = ("ON_HOLD")
            }
            KotSyncManager.updateEligibility(kot, true)
            KotSyncManager.formatKotTimes(kot)
            kotsToUpdate.add(kot)
        }
        KotSyncManager.stationKotRepository.saveKots(kotsToUpdate)

        kotsToUpdate.clear()
        stationKot.stationSnapshot.cancelledKots.forEach { kot ->
            val itemList: MutableList<Item> = mutableListOf()
            // Item eligibility follows the same status check as completed KOTs, but the KOT is
            // passed to updateEligibility with false.
            var isEligible = kot.status != "CANCELLED"
            var onHoldCount = 0
            kot.orderSourceType = OrderSourceType.ORDER_SDK
            kot.items?.forEach { item ->
                item.isEligible = isEligible
                item.modifierInfoList!!.forEach { it.itemId = item.id }
                item.modifierInfoList =
                    DateFormatUtils.convertModifiers(item.modifierInfoList!!)
                item.kotId = kot.id
                item.orderId = kot.orderId
                itemList.add(item)
                if (item.status == "ON_HOLD") {
                    onHoldCount++
                    kot.isOnHold = true
                }
                KotSyncManager.stationKotRepository.saveItem(item)
            }
            kot.items = itemList
            if (kot.items?.size == onHoldCount) {
                kot.status = ("ON_HOLD")
            }
            KotSyncManager.updateEligibility(kot, false)
            KotSyncManager.formatKotTimes(kot)
            kotsToUpdate.add(kot)
        }
        KotSyncManager.stationKotRepository.saveKots(kotsToUpdate)

        kotsToUpdate.clear()

        // networkHealth is reached only after all four batches are saved without an exception.
        KotSyncManager.networkHealth = stationKot.lastReadOffset
    } catch (e: Exception) {
        // The exception is printed and not rethrown, so the caller cannot tell that the snapshot
        // was applied only in part.
        e.printStackTrace()
    }
}
