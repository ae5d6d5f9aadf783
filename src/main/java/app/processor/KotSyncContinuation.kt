/*
 * Processes one polled station update. It records the poll and sync time, then skips the batch
 * unless its read offset is beyond the stored one, and otherwise walks the events in order.
 * KOT-level events rebuild the KOT from the event payload. Item-level events merge the event's
 * items into the stored KOT and recompute its status from item counts. Each KOT touched this way
 * is state-updated, published and saved. Created, marked-for-cancel and cancelled KOTs are
 * gathered into lists that become summary FunctionResponse broadcasts after the loop, and
 * KotSyncManager.shutdown runs after the try block, including after a caught exception.
 */
package app.processor

import android.text.TextUtils
import android.util.Log
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.api.response.StationUpdateResponse
import com.dradanex.kds.db.model.stationkot.Event
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.db.model.stationkot.OrderSourceType
import app.util.DateFormatUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

// Applies a station update to the local KOT store and broadcasts the resulting changes.
suspend fun syncKots(response: StationUpdateResponse) {
    KotSyncManager.recordNetworkResult()
    // Both calls come before the offset check, so the sync time advances even when the batch is
    // then skipped.
    KotSyncManager.lastSyncTime = System.currentTimeMillis()
    try {
        val TAG: String = "ZEventZ"
        // The poll timeout is taken from the response's sequence number whether or not the batch
        // is processed.
        KotSyncManager.stationKotViewModel.pollingEventManager?.setPollTimeout(response.pollSequenceNum)
        // Only updates past the last read offset are processed
        if (KotSyncManager.networkHealth < response.lastReadOffset) {
            // Storing the new offset first makes repeats stale. For example, with 10 stored, a
            // response at 12 is processed and stores 12, and a second response at 12 is skipped.
            KotSyncManager.networkHealth = response.lastReadOffset
            KotSyncManager.stationKotViewModel.pollingEventManager?.setPollLimit(KotSyncManager.networkHealth)
            val tempKotItemsForCacheDelete: MutableList<Item> = mutableListOf<Item>()
            // These lists are filled during the event loop and read after it: tempKotsApproved
            // from KOT_MARKED_FOR_CANCEL, finalizingFnlKots from KOT_CREATED and
            // tempKotsCancApproved from KOT_CANCELLED payloads.
            val tempKotsApproved: ArrayList<Kot> = arrayListOf<Kot>()
            val finalizingFnlKots: ArrayList<Kot> = arrayListOf<Kot>()
            val tempKotsCancApproved: MutableList<Kot> = mutableListOf<Kot>()
            val markedForCancelApprovedKots: MutableList<Kot> = mutableListOf<Kot>()
            val tempUnknownKotsToSave: MutableList<Kot> = mutableListOf<Kot>()
            // A first pass gathers cancelled KOTs, so every event, even one listed before its
            // cancellation, can be flagged as cancelling by order id.
            for (event in response.updatesList) {
                if (event.type == "KOT_CANCELLED" && event.kot != null) {
                    markedForCancelApprovedKots.add(event.kot)
                }
            }
            // Every event that carries a KOT, other than create and acknowledge, counts as an
            // update. After the loop these KOTs are compared by order id against newly created
            // ones.
            val processingEvents: List<Event> = response.updatesList.filter { event ->
                event.kot != null && event.type != "KOT_CREATED" && event.type != "KOT_ACKNOWLEDGED"
            }
            // The non-null assertion holds because the filter above keeps only events that carry a
            // KOT.
            val kotsUnapproved: MutableList<Kot> = processingEvents.map { event -> event.kot!! }.toMutableList()
            for (event in response.updatesList) {
                val kotOriginal: Kot? = event.kot
                // A null event type throws here and lands in the outer catch, so the remaining
                // events of the batch are not processed.
                Log.v(TAG, event.type!!)
                if (kotOriginal != null) {
                    for (kot in markedForCancelApprovedKots) {
                        // The flag ends up true when any cancelled KOT in the list shares this order.
                        kotOriginal.isCancelling = kot.orderId == kotOriginal.orderId
                        if (kotOriginal.isCancelling) {
                            break
                        }
                    }
                }
                // Called for every event before the type dispatch, with the event's kotId as
                // given.
                KotSyncManager.autoStartKot(event.kotId, event.type!!)
                // KOT_CANCELLED is not in the first group, so it falls through to the else branch
                // with the item-level events.
                when (event.type) {
                    "KOT_ACKNOWLEDGED",
                    "KOT_CANCELED",
                    "KOT_COMPLETED",
                    "KOT_RECOMMENDED_START_TIME_REACHED",
                    "KOT_CREATED",
                    "KOT_DELIVERY_MODE_SELECTED",
                    "ORDER_DELIVERY_MODE_CHANGED",
                    "DRIVER_CHECKED_IN" -> {
                        if (event.type == "KOT_CREATED") {
                            // The counter is not reset in this function, so it can carry over from
                            // earlier calls; it becomes the quantity of the KOT_CREATED broadcast.
                            KotSyncManager.syncInterval = KotSyncManager.syncInterval + 1
                            if (kotOriginal != null) {
                                finalizingFnlKots.add(kotOriginal)
                            }
                        }
                        if (kotOriginal != null) {
                            val savedItems: MutableList<Item> = mutableListOf<Item>()
                            var onHoldCount = 0
                            var inProgressCount = 0
                            // The flags are cleared before the item scan so they reflect only this
                            // payload's items.
                            kotOriginal.isOnHold = false
                            kotOriginal.displayOnLive = false
                            kotOriginal.orderSourceType = OrderSourceType.ORDER_SDK
                            val items: List<Item>? = kotOriginal.items
                            if (items != null) {
                                for (item in items) {
                                    // A null modifier list throws here and is handled by the outer
                                    // catch, which ends processing of the batch.
                                    for (info in item.modifierInfoList!!) {
                                        info.itemId = item.id
                                    }
                                    item.isEligible = true
                                    item.modifierInfoList = DateFormatUtils.convertModifiers(item.modifierInfoList!!)
                                    item.kotId = kotOriginal.id
                                    item.orderId = kotOriginal.orderId
                                    savedItems.add(item)
                                    if (item.status == "ON_HOLD") {
                                        onHoldCount++
                                        kotOriginal.isOnHold = true
                                    } else if (item.status == "IN_PROGRESS") {
                                        inProgressCount++
                                    }
                                    // The flag turns true once the scan has seen at least one held
                                    // and one in-progress item and is not cleared afterwards. For
                                    // example, statuses ON_HOLD then IN_PROGRESS set it at the
                                    // second item.
                                    if (inProgressCount > 0 && onHoldCount > 0) {
                                        kotOriginal.displayOnLive = true
                                    }
                                    // Each item is saved on its own, before the KOT itself is
                                    // saved.
                                    KotSyncManager.stationKotRepository.saveItem(item)
                                }
                            }
                            // isCancelling comes from the first pass, so a created KOT whose order
                            // has a cancel event in this batch is not acknowledged.
                            if (kotOriginal.status == "CREATED" && !kotOriginal.isCancelling) {
                                KotSyncManager.stationKotViewModel.setKotAcknowledged(kotOriginal)
                            }
                            val kotItems: List<Item>? = kotOriginal.items
                            // For example, three ON_HOLD items give onHoldCount 3 and status
                            // ON_HOLD. An empty item list also matches, because 0 equals 0.
                            if (kotItems != null && kotItems.size == onHoldCount) {
                                kotOriginal.status = "ON_HOLD"
                            }
                            // Only entries for this KOT are checked. The last non-empty completed
                            // time wins.
                            for (updateEvent in response.updatesList) {
                                if (updateEvent.kot == null || TextUtils.isEmpty(updateEvent.kot.completedTime)
                                    || updateEvent.kot.id != kotOriginal.id
                                ) {
                                    continue
                                }
                                kotOriginal.completedTime = updateEvent.kot.completedTime
                            }
                            // The timestamp is set after the state update and before publishing
                            // and saving, so both of those see the same value.
                            KotSyncManager.updateKotState(kotOriginal)
                            kotOriginal.updateTimeInMillis = System.currentTimeMillis()
                            KotSyncManager.publishKot(kotOriginal)
                            KotSyncManager.stationKotRepository.saveKot(kotOriginal)
                        }
                    }
                    "KOT_MARKED_FOR_CANCEL" -> {
                        if (event.kot != null) {
                            // Marked-for-cancel KOTs are only collected here; they are neither
                            // saved nor published in this branch.
                            tempKotsApproved.add(event.kot)
                        }
                    }
                    "KOT_CACHE_CLEANUP" -> {
                        // Drop cached KOTs older than one day
                        val kotRate: Calendar = Calendar.getInstance()
                        // The cutoff is the same clock time one calendar day earlier, passed to
                        // markKotDone in epoch milliseconds.
                        kotRate.setTime(Date())
                        kotRate.add(Calendar.DAY_OF_YEAR, -1)
                        KotSyncManager.stationKotRepository.markKotDone(kotRate.timeInMillis)
                    }
                    else -> {
                        if (event.type == "KOT_CANCELLED" && event.kot != null) {
                            tempKotsCancApproved.add(event.kot)
                        }
                        // An item-level event without kotItems changes nothing in storage; only
                        // its cancelled KOT, if any, was collected above.
                        if (event.kotItems != null) {
                            for (item in event.kotItems) {
                                // A null kotId throws here, outside the inner try, so the outer
                                // catch ends processing of the batch.
                                item.kotId = event.kotId!!
                                for (info in item.modifierInfoList!!) {
                                    info.itemId = item.id
                                }
                                item.modifierInfoList = DateFormatUtils.convertModifiers(item.modifierInfoList!!)
                                if (item.status == "MARKED_FOR_CANCEL") {
                                    tempKotItemsForCacheDelete.add(item)
                                }
                            }
                            // Failures while loading or merging the stored KOT are caught per
                            // event, so the following events are still processed.
                            try {
                                val storedKot = KotSyncManager.stationKotRepository.getKotById(event.kotId!!)
                                storedKot.lastUpdated = Date().time.toInt()
                                storedKot.isOnHold = false
                                storedKot.orderSourceType = OrderSourceType.ORDER_SDK
                                // Scheduling info is refreshed only for KOTs already stored as
                                // scheduled. The last matching scheduled payload in the batch
                                // wins.
                                if (storedKot.scheduledKot) {
                                    for (updateEvent in response.updatesList) {
                                        if (updateEvent.kot != null
                                            && updateEvent.kot.scheduledKot
                                            && updateEvent.kot.id == storedKot.id
                                        ) {
                                            storedKot.scheduledInfo = updateEvent.kot.scheduledInfo
                                        }
                                    }
                                }
                                // Replace stored items with the versions carried by the event
                                val updatedItemsById = event.kotItems.associateBy { item -> item.id }
                                // Stored items are replaced by id, and event items with unknown
                                // ids are not added to the list. For example, stored ids 1,2 and
                                // event ids 2,3 give [stored 1, event 2], while all event items
                                // are still saved below.
                                val updatedItems: List<Item>? = storedKot.items?.map { item -> updatedItemsById[item.id] ?: item }
                                var onHoldCount = 0
                                var completedCount = 0
                                var cancelledCount = 0
                                if (updatedItems != null) {
                                    for (item in updatedItems) {
                                        if (item.status == "ON_HOLD") {
                                            onHoldCount++
                                        }
                                        if (item.status == "COMPLETED") {
                                            completedCount++
                                        }
                                        val eligible: Boolean
                                        // MARKED_FOR_CANCEL and CANCELLED items become ineligible
                                        // and count as cancelled; every other status stays
                                        // eligible.
                                        if (item.status != "MARKED_FOR_CANCEL" && item.status != "CANCELLED") {
                                            eligible = true
                                        } else {
                                            cancelledCount++
                                            eligible = false
                                        }
                                        item.status == "IN_PROGRESS"
                                        item.isEligible = eligible
                                    }
                                }
                                // Any held item forces ON_HOLD and hides the KOT from live
                                // display. The KOT-level branch above instead shows it when held
                                // and in-progress items coexist.
                                if (onHoldCount > 0) {
                                    storedKot.isOnHold = true
                                    storedKot.status = "ON_HOLD"
                                    storedKot.displayOnLive = false
                                }
                                val itemCount: Int? = updatedItems?.size
                                // The tests run in order: all held, all completed, all cancelled,
                                // then IN_PROGRESS only when nothing is held. For example, 2
                                // completed and 1 cancelled match none of the equalities and give
                                // IN_PROGRESS. An empty list gives ON_HOLD, and a null list gives
                                // IN_PROGRESS.
                                if (itemCount != null && itemCount == onHoldCount) {
                                    storedKot.status = "ON_HOLD"
                                } else if (itemCount != null && itemCount == completedCount) {
                                    storedKot.status = "COMPLETED"
                                    storedKot.displayOnLive = false
                                } else if (itemCount != null && itemCount == cancelledCount) {
                                    storedKot.status = "MARKED_FOR_CANCEL"
                                } else if (onHoldCount <= 0) {
                                    storedKot.status = "IN_PROGRESS"
                                }
                                // Only entries for this KOT are checked. The last non-empty
                                // completed time wins.
                                for (updateEvent in response.updatesList) {
                                    if (updateEvent.kot == null || updateEvent.kot.id != storedKot.id) {
                                        continue
                                    }
                                    val completedTime = updateEvent.kot.completedTime
                                    if (!completedTime.isNullOrEmpty()) {
                                        storedKot.completedTime = updateEvent.kot.completedTime
                                    }
                                }
                                // The merged items are assigned before the state update and
                                // publish so that both see them.
                                storedKot.items = updatedItems
                                KotSyncManager.updateKotState(storedKot)
                                storedKot.updateTimeInMillis = System.currentTimeMillis()
                                KotSyncManager.publishKot(storedKot)
                                // All event items are saved, including ones not matched into the
                                // KOT's list, before the KOT is saved.
                                KotSyncManager.stationKotRepository.saveItems(event.kotItems)
                                KotSyncManager.stationKotRepository.saveKot(storedKot)
                            } catch (e: Throwable) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            if (tempKotsApproved.size > 0) {
                val cancelEvent = FunctionResponse(tempKotsApproved, "MARKED_FOR_CANCEL")
                KotSyncManager.broadcastResponse(cancelEvent)
                // isSyncing is posted false only on the path where a marked-for-cancel broadcast
                // is sent.
                KotSyncManager.stationKotViewModel.isSyncing.postValue(false)
            }
            // The test uses the running counter rather than finalizingFnlKots, so it holds
            // whenever the counter is positive.
            if (KotSyncManager.syncInterval > 0) {
                val kotEvent = FunctionResponse("KOT_CREATED", KotSyncManager.syncInterval)
                // When the batch also had updates or cancellations, created KOTs sharing an order
                // with any of them are dropped and the quantity becomes the remaining count;
                // otherwise the quantity stays the counter. For example, created orders A and B
                // with an update for A leave [B] and quantity 1.
                if (!tempKotsCancApproved.isEmpty() || !kotsUnapproved.isEmpty()) {
                    kotsUnapproved.addAll(markedForCancelApprovedKots)
                    // Created KOTs whose order was also updated or cancelled are not reported as new
                    val iterator = finalizingFnlKots.iterator()
                    while (iterator.hasNext()) {
                        val kot = iterator.next()
                        for (other in kotsUnapproved) {
                            if (kot.orderId == other.orderId) {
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
                // The cancellation broadcast carries the cancelled KOTs and their count.
                val eventData = FunctionResponse(tempKotsCancApproved, "KOT_CANCELLED", tempKotsCancApproved.size)
                KotSyncManager.broadcastResponse(eventData)
            }
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
    }
    // Runs after both the processed and skipped paths and after any caught Exception.
    KotSyncManager.shutdown()
}
