/*
 * Marks a set of kots and their routed items as cancelled in local storage, then forwards the
 * cancel request to connected devices and reports the outcome through the listener.
 * sendCancelOrderRequest first rejects an empty kot list. It then writes every kot change through
 * the repository before any network step, so local state is cancelled even when no device is
 * connected or sending fails. Success is reported only when every result from
 * CancelOrderRequestManager is a success; otherwise the collected failure messages go to the
 * listener.
 */
package com.dradanex.local_communicator_sdk.data.processor.order

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication
import com.dradanex.local_communicator_sdk.listeners.CancelOrderListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.managers.getAllFailMessages
import com.dradanex.local_communicator_sdk.managers.isAllSuccess
import com.dradanex.local_communicator_sdk.managers.order.CancelOrderRequestManager
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import com.dradanex.local_communicator_sdk.network.request.cancelkot.CancelOrderRequest
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemChangeType
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus

object CancelOrderProcessor {
    private const val ORDER_COMPLETED_ERROR =
        "Order can not be modified because the order has already been completed or canceled"


    /**
     * A null list does nothing. Each item is changed in place, so the caller must persist the
     * owning kot afterward.
     */
    private fun cancelItems(list: List<LocalItem>?) {
        list?.forEach { item ->
            item.status = LocalItemStatus.ITEM_CANCELLED
            item.itemChangeType = LocalItemChangeType.CANCELLED
        }
    }

    /**
     * An empty list is read as the order having already been completed or cancelled. The exception
     * message puts the request id ahead of the fixed text.
     */
    private fun checkIfOrderIsCancellable(kotListTobeCancelled: List<LocalKot>, requestId: String) {
        if (kotListTobeCancelled.isEmpty()) {
            throw IllegalStateException("$requestId, $ORDER_COMPLETED_ERROR")
        }
    }

    suspend fun sendCancelOrderRequest(
        kotListToBeCancelled: List<LocalKot>,
        connectedDevices: List<LocalDeviceUiModel>,
        repo: LocalKotRepo,
        communication: RemoteCommunication,
        request: CancelOrderRequest,
        listener: CancelOrderListener
    ) {
        // Runs before any kot is touched, so a rejected request leaves storage unchanged.
        checkIfOrderIsCancellable(kotListToBeCancelled, request.orderId)

        kotListToBeCancelled.forEach { localKot ->
            localKot.displayOnLive = false
            localKot.isEligible = false
            localKot.status = LocalOrderStatus.CANCELLED
            // Only the items stored under the kot's routed station key are cancelled. If that key
            // has no entry, the lookup gives null and no item changes.
            cancelItems(localKot.items[localKot.routedStationId])
            repo.updateKot(localKot)
        }

        if (connectedDevices.isEmpty()) {
            listener.onFailure(LocalRequestFailure.KDSDeviceDoesNotExists)
            SDKLogger.e("no connected KDS device found while sending order/cancel request")
        } else {
            val requestManagerResult =
                CancelOrderRequestManager.INSTANCE.send(
                    request,
                    connectedDevices,
                    communication
                )

            // Any single failed result turns the whole call into a CompleteFailure that carries
            // every failure message.
            if (requestManagerResult.isAllSuccess()) {
                listener.onSuccess()
            } else {
                listener.onFailure(LocalRequestFailure.CompleteFailure(requestManagerResult.getAllFailMessages()))
            }
        }
    }
}
