/*
 * Cancels a whole order: finds its local-SDK KOT, marks the KOT and all its items cancelled, hides
 * it from live display when its source is the local SDK, stamps the update time and saves,
 * returning every item as changed.
 */
package app.processor

import app.repository.KotRepository
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.db.model.stationkot.OrderSourceType
import com.dradanex.kds.dto.LocalKotItemUpdateModel
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType
import com.dradanex.local_communicator_sdk.network.request.cancelkot.CancelOrderRequest

object CancelOrderProcessor {
    suspend fun cancelOrder(
        repositoryImpl: KotRepository,
        cancelOrderRequest: CancelOrderRequest
    ): FunctionResponse {
        val kot = repositoryImpl.getKotDao().findKotByIdAndSource(
            cancelOrderRequest.orderId,
            OrderSourceType.LOCAL_SDK
        )
        // Read before the status is overwritten, so cancelling an already-cancelled KOT reports
        // false.
        val isEligibleForAction = kot.status != "CANCELLED"
        if (LocalKotManager.isLocalSdkSource(kot.orderSourceType)) {
            kot.isEligible = false
            kot.displayOnLive = false
            kot.isOnHold = false
        }
        kot.status = "CANCELLED"
        // onEach returns the same list, so already-cancelled items are included too.
        val cancelledItems = kot.items?.onEach {
            it.status = "CANCELLED"
            it.itemChangeType = ItemChangeType.CANCELLED
        }
        // Largest item time wins, e.g. items of 5 and 12 minutes give 12; no item list gives 0.
        kot.preparationTimeInMinutes = kot.items?.maxOf { it.preparationTimeInMinutes } ?: 0
        kot.updateTimeInMillis = System.currentTimeMillis()
        repositoryImpl.saveKot(kot)
        val localKotItemUpdateModel = LocalKotItemUpdateModel(kot, changedItems = cancelledItems!!)
        return FunctionResponse(
            "KOT_CANCELLED_FOR_ITEM_DECREASE",
            localKotItemUpdateModel,
            isEligibleForAction,
            0
        )
    }
}
