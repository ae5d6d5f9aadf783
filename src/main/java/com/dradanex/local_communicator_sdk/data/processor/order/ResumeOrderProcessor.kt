/*
 * Moves an order's on-hold kots back to in-progress in local storage. processRequest classifies
 * the kots through OrderStatusProcessor.isOrderCompleted, keyed by the first kot's id. It drops
 * cancelled and completed kots into an OrderActionFailResult and requires every remaining kot to
 * be in ORDER_ON_HOLD. It then clears each item's held-from-POS flag and updates the kot to
 * IN_PROGRESS with ITEM_IN_PROGRESS items. A failed status check throws before any kot is updated.
 */
package com.dradanex.local_communicator_sdk.data.processor.order

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.processor.KotStatusUpdater
import com.dradanex.local_communicator_sdk.data.processor.OrderStatusProcessor
import com.dradanex.local_communicator_sdk.managers.OrderActionFailResult
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus

object ResumeOrderProcessor {


    /**
     * The only order status from which resume is allowed; checkStatusIsAccepted tests membership
     * in this list.
     */
    private val RESUMABLE_ORDER_STATUS = listOf(LocalOrderStatus.ORDER_ON_HOLD)


    suspend fun processRequest(
        kotList: List<LocalKot>,
        repo: LocalKotRepo
    ): OrderActionFailResult? {
        val kotListToProcess = kotList.toMutableList()
        // An empty kotList throws IndexOutOfBoundsException here, before any lookup.
        val orderId = kotListToProcess[0].id
        val completedStatusResult = OrderStatusProcessor.isOrderCompleted(
            repo,
            orderId
        )
        val cancelledKots = completedStatusResult.cancelledKots
        val completedKots = completedStatusResult.completedKots
        var failResult: OrderActionFailResult? = null

        if (cancelledKots.isNotEmpty()) {
            failResult = OrderActionFailResult()
            val cancelledKotIds = cancelledKots.map { it.id }.toCollection(ArrayList())
            SDKLogger.e("Order has kotIds: $cancelledKotIds is cancelled so those are not being held")
            failResult.cancelledKotIds = cancelledKotIds
            kotListToProcess.removeAll(cancelledKots)
        }

        if (completedKots.isNotEmpty()) {
            if (failResult == null) {
                failResult = OrderActionFailResult()
            }
            val welteNexIds = completedKots.map { it.id }.toCollection(ArrayList())
            SDKLogger.e("Order has kotIds: $welteNexIds is completed so those are not being held")
            failResult.welteNexIds = welteNexIds
            kotListToProcess.removeAll(completedKots)
        }

        // Runs after the removals, so cancelled and completed kots never trigger its exceptions.
        // Any other kot not in ORDER_ON_HOLD aborts the whole request, including kots that would
        // have passed.
        checkStatusIsAccepted(kotListToProcess)

        // When nothing is left, the flag is set only if a result already exists. A null return
        // means no kot was excluded.
        if (kotListToProcess.isEmpty()) {
            failResult?.kotsCanBeProcessable = false
        } else {
            for (kot in kotListToProcess) {
                // Items under every station key are cleared, not only the routed station's, and
                // this happens before updateStatus receives the kot.
                for (items in kot.items.values) {
                    items.forEach { it.isItemHeldFromPOS = false }
                }
                KotStatusUpdater.INSTANCE.updateStatus(
                    repo,
                    kot,
                    LocalOrderStatus.IN_PROGRESS,
                    LocalItemStatus.ITEM_IN_PROGRESS
                )
            }
        }
        return failResult
    }

    private fun checkStatusIsAccepted(kotListTobeProcessable: List<LocalKot>) {
        kotListTobeProcessable.forEach { kot ->
            if (kot.status !in RESUMABLE_ORDER_STATUS) {
                // A kot in ON_HOLD gets its own message, separate from every other non-resumable
                // status.
                if (kot.status == LocalOrderStatus.ON_HOLD) {
                    throw IllegalStateException("Can not resume order since KOT held from KDS app")
                }
                throw IllegalStateException("Can not resume order because order is not in the on-hold state")
            }
        }
    }
}
