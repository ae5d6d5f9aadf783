/*
 * Puts an order's kots on hold in local storage, skipping kots that are cancelled, completed or
 * already on hold. processRequest classifies the kots through OrderStatusProcessor.isOrderOnHold
 * and loads the kots for the given ids. It removes each excluded group and records its ids in one
 * OrderActionFailResult. It then updates the remaining kots to ORDER_ON_HOLD with ITEM_ON_HOLD
 * items. A null return means nothing was excluded.
 */
package com.dradanex.local_communicator_sdk.data.processor.order

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.processor.KotStatusUpdater
import com.dradanex.local_communicator_sdk.data.processor.OrderStatusProcessor
import com.dradanex.local_communicator_sdk.managers.OrderActionFailResult
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus

object HoldOrderProcessor {


    suspend fun processRequest(
        repo: LocalKotRepo,
        orderIds: List<String>
    ): OrderActionFailResult? {
        // Throws IndexOutOfBoundsException on an empty list. Classification uses only this id,
        // even when more ids are passed.
        val orderId = orderIds[0]

        val onHoldStatusResult = OrderStatusProcessor.isOrderOnHold(
            repo,
            orderId
        )
        val cancelledKots = onHoldStatusResult.cancelledKots
        val completedKots = onHoldStatusResult.completedKots
        val onHoldKots = onHoldStatusResult.onHoldKots
        // mutable copy so that kots which can not be held can be removed
        val kotList = checkNotNull(repo.findKotListByIds(orderIds)?.toMutableList())

        // Stays null until some group is excluded. Each later group reuses the same object, so one
        // result can carry several id lists.
        var failResult: OrderActionFailResult? = null

        if (cancelledKots.isNotEmpty()) {
            failResult = OrderActionFailResult()
            val cancelledKotIds = cancelledKots.map { it.id }.toCollection(ArrayList())
            SDKLogger.e("Order has kotIds: $cancelledKotIds is cancelled so those are not being held")
            failResult.cancelledKotIds = cancelledKotIds
            kotList.removeAll(cancelledKots)
        }

        if (completedKots.isNotEmpty()) {
            if (failResult == null) {
                failResult = OrderActionFailResult()
            }
            val welteNexIds = completedKots.map { it.id }.toCollection(ArrayList())
            SDKLogger.e("Order has kotIds: $welteNexIds is completed so those are not being held")
            failResult.welteNexIds = welteNexIds
            kotList.removeAll(completedKots)
        }

        if (onHoldKots.isNotEmpty()) {
            if (failResult == null) {
                failResult = OrderActionFailResult()
            }
            val galnoRoIds = onHoldKots.map { it.id }.toCollection(ArrayList())
            SDKLogger.e("Order has kotIds: $galnoRoIds is on-hold so those are not being held")
            failResult.galnoRoIds = galnoRoIds
            kotList.removeAll(onHoldKots)
        }

        // For example, four kots with one cancelled and one on hold leaves two to update. The
        // result then holds cancelledKotIds and galnoRoIds, with kotsCanBeProcessable untouched.
        // If every kot was excluded, the flag is set to false instead.
        if (kotList.isNotEmpty()) {
            for (kot in kotList) {
                KotStatusUpdater.INSTANCE.updateStatus(
                    repo,
                    kot,
                    LocalOrderStatus.ORDER_ON_HOLD,
                    LocalItemStatus.ITEM_ON_HOLD
                )
            }
        } else {
            failResult?.kotsCanBeProcessable = false
        }
        return failResult
    }
}
