package app.processor

import android.text.TextUtils
import android.util.Log
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.api.response.StationUpdateResponse
import com.dradanex.kds.db.model.stationkot.Event
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.db.model.stationkot.OrderSourceType
import crash.CrashReporter
import util.ModifierInfoMapper
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

// Applies a station update to the local KOT store and broadcasts the resulting changes.
suspend fun syncKots(response: StationUpdateResponse) {
    // Recorded before the try block, so a response that fails to apply still counts as a network
    // result and sync time.
    KotSyncManager.recordNetworkResult()
    KotSyncManager.setLastSyncTime(System.currentTimeMillis())
    try {
        val TAG: String = "ZEventZ"
        // The poll sequence is updated even when the offset check below skips the rest.
        KotSyncManager.getStationKotViewModel().getPollingEvents()?.setPollSequence(response.getPollSequenceNum())
        // Only updates past the last read offset are processed
        if (KotSyncManager.getNetworkHealth() < response.getLastReadOffset()) {
            // The offset is stored before any event is applied, so if an exception stops this
            // batch partway, the same offset is not processed again.
            KotSyncManager.setNetworkHealth(response.getLastReadOffset())
            KotSyncManager.getStationKotViewModel().getPollingEvents()?.setReadOffset(KotSyncManager.getNetworkHealth())
            val tempKotItemsForCacheDelete: MutableList<Item> = mutableListOf<Item>()
            val tempKotsApproved: ArrayList<Kot> = arrayListOf<Kot>()
            val finalizingFnlKots: ArrayList<Kot> = arrayListOf<Kot>()
            val tempKotsCancApproved: MutableList<Kot> = mutableListOf<Kot>()
            val markedForCancelApprovedKots: MutableList<Kot> = mutableListOf<Kot>()
            val tempUnknownKotsToSave: MutableList<Kot> = mutableListOf<Kot>()
            for (event in response.getUpdatesList()) {
                if (event.getType() == "KOT_CANCELLED" && event.getKot() != null) {
                    markedForCancelApprovedKots.add(event.getKot())
                }
            }
            val processingEvents: List<Event> = response.getUpdatesList().filter { event ->
                event.getKot() != null && event.getType() != "KOT_CREATED" && event.getType() != "KOT_ACKNOWLEDGED"
            }
            // These KOTs are used later to keep created KOTs from being reported as new when their
            // order also changed in this batch.
            val kotsUnapproved: MutableList<Kot> = processingEvents.map { event -> event.getKot()!! }.toMutableList()
            for (event in response.getUpdatesList()) {
                val kotOriginal: Kot? = event.getKot()
                Log.v(TAG, event.getType()!!)
                if (kotOriginal != null) {
                    for (kot in markedForCancelApprovedKots) {
                        // Each pass overwrites the flag. It ends up true only when the last
                        // cancelled KOT in the list shares this order.
                        kotOriginal.setCancelling(kot.getOrderId() == kotOriginal.getOrderId())
                    }
                }
                // Runs for every event, including those without a KOT.
                KotSyncManager.handleKotEvent(event.getKotId(), event.getType()!!)
                when (event.getType()) {
                    "KOT_ACKNOWLEDGED",
                    "KOT_CANCELED",
                    "KOT_COMPLETED",
                    "KOT_RECOMMENDED_START_TIME_REACHED",
                    "KOT_CREATED",
                    "KOT_DELIVERY_MODE_SELECTED",
                    "ORDER_DELIVERY_MODE_CHANGED",
                    "DRIVER_CHECKED_IN" -> {
                        if (event.getType() == "KOT_CREATED") {
                            // This counter is not reset here, so the KOT_CREATED count carries
                            // across calls until reset elsewhere.
                            KotSyncManager.setSyncInterval(KotSyncManager.getSyncInterval() + 1)
                            if (kotOriginal != null) {
                                finalizingFnlKots.add(kotOriginal)
                            }
                        }
                        if (kotOriginal != null) {
                            val savedItems: MutableList<Item> = mutableListOf<Item>()
                            var onHoldCount = 0
                            var inProgressCount = 0
                            kotOriginal.setOnHold(false)
                            kotOriginal.setDisplayOnLive(false)
                            kotOriginal.setOrderSourceType(OrderSourceType.ORDER_SDK)
                            val items: List<Item>? = kotOriginal.getItems()
                            if (items != null) {
                                for (item in items) {
                                    for (info in item.getModifierInfoList()!!) {
                                        // Modifiers get the item id before normalizing, so the
                                        // normalized list carries it.
                                        info.setItemId(item.getId())
                                    }
                                    item.setEligible(true)
                                    item.setModifierInfoList(ModifierInfoMapper.normalize(item.getModifierInfoList()!!))
                                    item.setKotId(kotOriginal.getId())
                                    item.setOrderId(kotOriginal.getOrderId())
                                    savedItems.add(item)
                                    if (item.getStatus() == "ON_HOLD") {
                                        onHoldCount++
                                        kotOriginal.setOnHold(true)
                                    } else if (item.getStatus() == "IN_PROGRESS") {
                                        inProgressCount++
                                    }
                                    // Once both an in-progress and an on-hold item have been seen,
                                    // the flag stays true for the rest of the items.
                                    if (inProgressCount > 0 && onHoldCount > 0) {
                                        kotOriginal.setDisplayOnLive(true)
                                    }
                                    KotSyncManager.getKotRepository().saveItem(item)
                                }
                            }
                            // This is checked before the all-on-hold status change below, so a
                            // CREATED KOT is announced even if it becomes ON_HOLD.
                            if (kotOriginal.getStatus() == "CREATED" && !kotOriginal.isCancelling()) {
                                KotSyncManager.getStationKotViewModel().notifyNewKot(kotOriginal)
                            }
                            val kotItems: List<Item>? = kotOriginal.getItems()
                            // If every item is on hold, the KOT becomes ON_HOLD. An empty list
                            // (size 0 equals count 0) also does.
                            if (kotItems != null && kotItems.size == onHoldCount) {
                                kotOriginal.setStatus("ON_HOLD")
                            }
                            // Every KOT in the batch is checked, not only this KOT. The last
                            // non-empty completed time wins.
                            for (updateEvent in response.getUpdatesList()) {
                                if (updateEvent.getKot() == null || TextUtils.isEmpty(updateEvent.getKot().getCompletedTime())) {
                                    continue
                                }
                                kotOriginal.setCompletedTime(updateEvent.getKot().getCompletedTime())
                            }
                            // The state is updated and timestamped before publishing, and it is
                            // persisted last.
                            KotSyncManager.updateKotState(kotOriginal)
                            kotOriginal.setUpdateTimeInMillis(System.currentTimeMillis())
                            KotSyncManager.publishKot(kotOriginal)
                            KotSyncManager.getKotRepository().saveKot(kotOriginal)
                        }
                    }
                    "KOT_MARKED_FOR_CANCEL" -> {
                        if (event.getKot() != null) {
                            tempKotsApproved.add(event.getKot())
                        }
                    }
                    "KOT_CACHE_CLEANUP" -> {
                        // Drop cached KOTs older than one day
                        val kotRate: Calendar = Calendar.getInstance()
                        kotRate.setTime(Date())
                        // Calendar.add rolls across month and year boundaries, so the cutoff is
                        // always 24 calendar hours back.
                        kotRate.add(Calendar.DAY_OF_YEAR, -1)
                        KotSyncManager.getKotRepository().markKotDoneBefore(kotRate.getTimeInMillis())
                    }
                    else -> {
                        // KOT_CANCELLED reaches this branch because the first branch lists the
                        // spelling KOT_CANCELED.
                        if (event.getType() == "KOT_CANCELLED" && event.getKot() != null) {
                            tempKotsCancApproved.add(event.getKot())
                        }
                        if (event.getKotItems() != null) {
                            for (item in event.getKotItems()) {
                                item.setKotId(event.getKotId()!!)
                                for (info in item.getModifierInfoList()!!) {
                                    info.setItemId(item.getId())
                                }
                                item.setModifierInfoList(ModifierInfoMapper.normalize(item.getModifierInfoList()!!))
                                if (item.getStatus() == "MARKED_FOR_CANCEL") {
                                    // Items marked for cancel are collected here.
                                    tempKotItemsForCacheDelete.add(item)
                                }
                            }
                            try {
                                val storedKot = KotSyncManager.getKotRepository().saveKotDoneCancel(event.getKotId())
                                storedKot.setLastUpdated(Date().getTime().toInt())
                                storedKot.setOnHold(false)
                                storedKot.setOrderSourceType(OrderSourceType.ORDER_SDK)
                                if (storedKot.getScheduledKot()) {
                                    for (updateEvent in response.getUpdatesList()) {
                                        if (updateEvent.getKot() != null
                                            && updateEvent.getKot().getScheduledKot()
                                            && updateEvent.getKot().getId() == storedKot.getId()
                                        ) {
                                            storedKot.setScheduledInfo(updateEvent.getKot().getScheduledInfo())
                                        }
                                    }
                                }
                                // Replace stored items with the versions carried by the event
                                val updatedItemsById = event.getKotItems().associateBy { item -> item.getId() }
                                // The result keeps the stored item order and only the stored ids.
                                // For example, stored [A, B] and event [B', C] give [A, B']. C is
                                // still persisted by saveItems below.
                                val updatedItems: List<Item>? = storedKot.getItems()?.map { item -> updatedItemsById[item.getId()] ?: item }
                                var onHoldCount = 0
                                var completedCount = 0
                                var cancelledCount = 0
                                if (updatedItems != null) {
                                    for (item in updatedItems) {
                                        if (item.getStatus() == "ON_HOLD") {
                                            onHoldCount++
                                        }
                                        if (item.getStatus() == "COMPLETED") {
                                            completedCount++
                                        }
                                        val eligible: Boolean
                                        if (item.getStatus() != "MARKED_FOR_CANCEL" && item.getStatus() != "CANCELLED") {
                                            eligible = true
                                        } else {
                                            cancelledCount++
                                            eligible = false
                                        }
                                        item.getStatus() == "IN_PROGRESS"
                                        item.setEligible(eligible)
                                    }
                                }
                                // A single held item forces ON_HOLD. For example, 3 items with 1
                                // on hold and 2 completed stay ON_HOLD, while 2 completed and 1
                                // cancelled become IN_PROGRESS.
                                if (onHoldCount > 0) {
                                    storedKot.setOnHold(true)
                                    storedKot.setStatus("ON_HOLD")
                                    storedKot.setDisplayOnLive(false)
                                }
                                val itemCount: Int? = updatedItems?.size
                                // With an empty item list, both counts are 0, so the KOT becomes
                                // ON_HOLD. With null items, the chain falls through to
                                // IN_PROGRESS.
                                if (itemCount != null && itemCount == onHoldCount) {
                                    storedKot.setStatus("ON_HOLD")
                                } else if (itemCount != null && itemCount == completedCount) {
                                    storedKot.setStatus("COMPLETED")
                                    storedKot.setDisplayOnLive(false)
                                } else if (itemCount != null && itemCount == cancelledCount) {
                                    storedKot.setStatus("MARKED_FOR_CANCEL")
                                } else if (onHoldCount <= 0) {
                                    storedKot.setStatus("IN_PROGRESS")
                                }
                                // Every KOT in the batch is checked, not only this one. The last
                                // non-empty completed time wins.
                                for (updateEvent in response.getUpdatesList()) {
                                    if (updateEvent.getKot() == null) {
                                        continue
                                    }
                                    val completedTime = updateEvent.getKot().getCompletedTime()
                                    if (!completedTime.isNullOrEmpty()) {
                                        storedKot.setCompletedTime(updateEvent.getKot().getCompletedTime())
                                    }
                                }
                                storedKot.setItems(updatedItems)
                                KotSyncManager.updateKotState(storedKot)
                                storedKot.setUpdateTimeInMillis(System.currentTimeMillis())
                                KotSyncManager.publishKot(storedKot)
                                KotSyncManager.getKotRepository().saveItems(event.getKotItems())
                                KotSyncManager.getKotRepository().saveKot(storedKot)
                            } catch (e: Throwable) {
                                CrashReporter.get().log(e)
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // Listeners get the MARKED_FOR_CANCEL list before the flag is cleared.
            if (tempKotsApproved.size > 0) {
                val cancelEvent = FunctionResponse(tempKotsApproved, "MARKED_FOR_CANCEL")
                KotSyncManager.broadcastResponse(cancelEvent)
                KotSyncManager.getStationKotViewModel().setFlag(false)
            }
            if (KotSyncManager.getSyncInterval() > 0) {
                val kotEvent = FunctionResponse("KOT_CREATED", KotSyncManager.getSyncInterval())
                // The quantity is recounted only when the batch also carried cancellations or
                // updates. Otherwise it keeps the value given to the constructor.
                if (!tempKotsCancApproved.isEmpty() || !kotsUnapproved.isEmpty()) {
                    kotsUnapproved.addAll(markedForCancelApprovedKots)
                    // Created KOTs whose order was also updated or cancelled are not reported as new
                    val iterator = finalizingFnlKots.iterator()
                    while (iterator.hasNext()) {
                        val kot = iterator.next()
                        // A created KOT is dropped when any updated or cancelled KOT shares its
                        // order id. For example, created orders [1, 2] with order 2 cancelled
                        // report only order 1.
                        for (other in kotsUnapproved) {
                            if (kot.getOrderId() == other.getOrderId()) {
                                iterator.remove()
                                break
                            }
                        }
                    }
                    kotEvent.setQty(finalizingFnlKots.size)
                }
                kotEvent.setKots(finalizingFnlKots)
                KotSyncManager.broadcastResponse(kotEvent)
            }
            if (tempKotsCancApproved.size > 0) {
                val eventData = FunctionResponse(tempKotsCancApproved, "KOT_CANCELLED", tempKotsCancApproved.size)
                KotSyncManager.broadcastResponse(eventData)
            }
        }
    } catch (e: Exception) {
        CrashReporter.get().log(e)
        e.printStackTrace()
    }
    // Reached after normal completion or after a caught Exception.
    KotSyncManager.shutdown()
}
