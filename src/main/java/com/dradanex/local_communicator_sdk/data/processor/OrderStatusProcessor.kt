/*
 * Decides, from the stored statuses of every KOT sharing one order, whether a given KOT's order
 * has just had its first start, is fully completed, or is wholly on hold. Each check finds the KOT
 * by id, loads all KOTs of its order from the repo, groups them by LocalOrderStatus and compares
 * group sizes, leaving cancelled KOTs out of the total. Verdicts come back as OrderStatusResult
 * subclasses holding the grouped lists and the order id. An unknown KOT id or an order with no
 * KOTs throws IllegalStateException.
 */
package com.dradanex.local_communicator_sdk.data.processor

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus

internal object OrderStatusProcessor {
    /**
     * Gives true only when exactly one KOT is IN_PROGRESS and every non-cancelled KOT is either
     * PENDING, CREATED or that one started KOT.
     */
    suspend fun isFirstKotStartInOrder(repo: LocalKotRepo, kotId: String): StartedOrderStatusResult {
        val kot = repo.findKotById(kotId)
            ?: throw IllegalStateException("Kot cannot be empty to check if first start in order")
        val kots =
            repo.findKotByOrderId(kot.orderId)
        check(kots.isNotEmpty()) { "Kots cannot be empty to check if first start in order" }
        val pendingKots =
            kots.filter { it.status == LocalOrderStatus.PENDING || it.status == LocalOrderStatus.CREATED }
        val startedKots =
            kots.filter { it.status == LocalOrderStatus.IN_PROGRESS }
        val cancelledKot = kots.filter { it.status == LocalOrderStatus.CANCELLED }
        val totalKots = kots.size
        val totalCancelledKot = cancelledKot.size
        val pendingKotSize = pendingKots.size
        val startedKotSize = startedKots.size
        var isFirstStart = false
        // Requiring exactly one started KOT means a second or later start never counts as the
        // first.
        if (startedKotSize == 1) {
            val nonCancelledKotSize = totalKots - totalCancelledKot
            // Example: 4 KOTs with 1 CANCELLED, 2 PENDING and 1 IN_PROGRESS give 2 + 1 == 4 - 1,
            // so true; if one PENDING were COMPLETED instead, 1 + 1 != 3 gives false.
            isFirstStart = (pendingKotSize + startedKotSize) == nonCancelledKotSize
        }
        return StartedOrderStatusResult(
            isFirstStart,
            pendingKots,
            startedKots,
            cancelledKot,
            kot.orderId
        )
    }

    suspend fun isOrderCompleted(repo: LocalKotRepo, kotId: String): CompletedOrderStatusResult {
        val kot = repo.findKotById(kotId)
            ?: throw IllegalStateException("Kot cannot be empty to check if order is complete")
        val kots =
            repo.findKotByOrderId(kot.orderId)
        check(kots.isNotEmpty()) { "Kots cannot be empty to check if order is complete" }
        val completedKots =
            kots.filter { it.status == LocalOrderStatus.COMPLETED }
        val cancelledKot = kots.filter { it.status == LocalOrderStatus.CANCELLED }
        val totalKots = kots.size
        val totalCancelledKot = cancelledKot.size
        val welteNexSize = completedKots.size
        var orderCompleted = false
        // The guard stops an order whose KOTs are all cancelled from passing as completed through
        // 0 == 0.
        if (welteNexSize > 0) {
            val nonCancelledKotSize = totalKots - totalCancelledKot
            // Example: 3 KOTs with 1 CANCELLED and 2 COMPLETED give 2 == 3 - 1, so the order is
            // completed.
            orderCompleted = (welteNexSize == nonCancelledKotSize)
        }
        return CompletedOrderStatusResult(
            orderCompleted,
            cancelledKot,
            completedKots,
            kot.orderId
        )
    }

    suspend fun isOrderOnHold(repo: LocalKotRepo, kotId: String): OnHoldOrderStatusResult {
        val kot = repo.findKotById(kotId)
            ?: throw IllegalStateException("Kot cannot be empty to check if order is complete")
        val kots =
            repo.findKotByOrderId(kot.orderId)
        check(kots.isNotEmpty()) { "Kots cannot be empty to check if order is complete" }
        val completedKots =
            kots.filter { it.status == LocalOrderStatus.COMPLETED }
        val cancelledKot = kots.filter { it.status == LocalOrderStatus.CANCELLED }
        // Both ORDER_ON_HOLD and ON_HOLD count as on hold.
        val onHoldKots = kots.filter { it.status == LocalOrderStatus.ORDER_ON_HOLD || it.status == LocalOrderStatus.ON_HOLD }
        val totalKots = kots.size
        val totalCancelledKot = cancelledKot.size
        val welteNexSize = completedKots.size
        val galnoRoSize = onHoldKots.size
        var orderOnHold = false
        if (galnoRoSize > 0) {
            // Completed KOTs are also taken out, so the order is on hold when every KOT still open
            // is held. Example: 5 KOTs with 1 cancelled, 2 completed and 2 on hold give 5 - 1 - 2
            // = 2, which equals 2, so true.
            val nonCancelledKotSize = totalKots - totalCancelledKot - welteNexSize
            orderOnHold = (galnoRoSize == nonCancelledKotSize)
        }
        return OnHoldOrderStatusResult(
            orderOnHold,
            cancelledKot,
            completedKots,
            onHoldKots,
            kot.orderId
        )
    }

    /**
     * Common shape of the three results, so callers can read the verdict, cancelled KOTs and order
     * id without knowing which check ran.
     */
    open class OrderStatusResult(
        var result: Boolean,
        val cancelledKots: List<LocalKot>,
        val orderId: String
    )

    /**
     * Each subclass passes its own verdict, cancelled list and order id up to the base, so both
     * views hold the same values; the generated equals uses only the subclass constructor fields.
     */
    data class StartedOrderStatusResult(
        val isFirstStart: Boolean,
        val pendingKots: List<LocalKot>,
        val startedKots: List<LocalKot>,
        val cancelledKot: List<LocalKot>,
        val startedOrderId: String
    ) : OrderStatusResult(isFirstStart, cancelledKot, startedOrderId)

    data class CompletedOrderStatusResult(
        val orderCompleted: Boolean,
        val cancelledKot: List<LocalKot>,
        val completedKots: List<LocalKot>,
        val completedOrderId: String
    ) : OrderStatusResult(orderCompleted, cancelledKot, completedOrderId)

    data class OnHoldOrderStatusResult(
        val orderOnHold: Boolean,
        val cancelledKot: List<LocalKot>,
        val completedKots: List<LocalKot>,
        val onHoldKots: List<LocalKot>,
        val onHoldOrderId: String
    ) : OrderStatusResult(orderOnHold, cancelledKot, onHoldOrderId)
}
