/*
 * Runs order-level actions between this device and connected KDS devices: holding, resuming and
 * cancelling KOTs, and reporting when an order starts or finishes preparing. init must run first,
 * because every method reads the lateinit repositories, metadata and log manager it stores. Hold,
 * resume and cancel each refuse calls from a KDS device, then continue in a background coroutine.
 * There they read KOTs from the local KOT store, look up connected devices by routed station, and
 * hand off to a processor or request manager whose outcome reaches the caller's listener. Cancel
 * and the two notify methods also launch a separate realtime log event.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.local.repository.LocalDeviceRepo
import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.processor.OrderStatusProcessor
import com.dradanex.local_communicator_sdk.data.processor.order.CancelOrderProcessor
import com.dradanex.local_communicator_sdk.data.processor.order.HoldOrderProcessor
import com.dradanex.local_communicator_sdk.data.processor.order.ResumeOrderProcessor
import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication
import com.dradanex.local_communicator_sdk.extensions.isKDSDevice
import com.dradanex.local_communicator_sdk.listeners.CancelOrderListener
import com.dradanex.local_communicator_sdk.listeners.HoldOrderListener
import com.dradanex.local_communicator_sdk.listeners.OrderStatusListener
import com.dradanex.local_communicator_sdk.listeners.ResumeOrderListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.log.managers.LogManager
import com.dradanex.local_communicator_sdk.log.mappers.LogDataMappers
import com.dradanex.local_communicator_sdk.log.models.OrderLogEventType
import com.dradanex.local_communicator_sdk.log.models.OrderLogMetaData
import com.dradanex.local_communicator_sdk.log.models.OrderStatusLoggableData
import com.dradanex.local_communicator_sdk.managers.getAllOrderActionFailMessages
import com.dradanex.local_communicator_sdk.managers.order.HoldOrderRequestManager
import com.dradanex.local_communicator_sdk.managers.order.ResumeOrderRequestManager
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import com.dradanex.local_communicator_sdk.network.request.cancelkot.CancelOrderRequest
import com.dradanex.local_communicator_sdk.network.request.holdorder.HoldOrderRequest
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus
import com.dradanex.local_communicator_sdk.network.request.resumeorder.ResumeOrderRequest
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object OrderRepo : BaseRepo() {

    /**
     * Answers connected-device lookups by station id and the lookup of this device's own entry by
     * device id.
     */
    private lateinit var localRepo: LocalDeviceRepo
    /**
     * Metadata of the device running the SDK; it drives the KDS guard and identifies the performer
     * in realtime logs.
     */
    private lateinit var selfMetaData: MetaData
    private lateinit var localKotRepo: LocalKotRepo
    private lateinit var remoteRepo: RemoteCommunication
    /**
     * Optional; when null the started and prepared callbacks are skipped, but the matching log
     * event is still sent.
     */
    private var orderStatusListener: OrderStatusListener? = null
    private lateinit var remoteLogManager: LogManager

    /**
     * Reading a lateinit field before this call throws UninitializedPropertyAccessException.
     * Calling it again replaces every dependency, and it returns the same singleton for chaining.
     */
    fun init(
        localRepo: LocalDeviceRepo,
        localKotRepo: LocalKotRepo,
        remoteRepo: RemoteCommunication,
        metaData: MetaData,
        orderStatusListener: OrderStatusListener? = null,
        logManager: LogManager
    ): OrderRepo {
        initRepo()
        this.localRepo = localRepo
        this.localKotRepo = localKotRepo
        this.remoteRepo = remoteRepo
        selfMetaData = metaData
        this.orderStatusListener = orderStatusListener
        remoteLogManager = logManager
        return this
    }

    /**
     * Every outcome except the KDS rejection is reported to the listener from the IO dispatcher,
     * not from the caller's thread.
     */
    fun holdOrder(request: HoldOrderRequest, listener: HoldOrderListener) {
        // The guard runs before any coroutine starts, so a KDS caller gets CannotCallFromKDS at
        // once and nothing is read or sent.
        if (selfMetaData.isKDSDevice()) {
            listener.onFailure(LocalRequestFailure.CannotCallFromKDS)
            SDKLogger.e("Can not call holdOrder from KDS")
            return
        }
        // Turns any exception thrown from the launched work into a CompleteFailure with a fixed
        // message and logs the throwable.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            listener.onFailure(LocalRequestFailure.CompleteFailure("Error for holding order"))
            SDKLogger.e(
                throwable,
                "Error for holding order"
            )
        }
        ioScope.launch(coroutineExceptionHandler) {
            withContext(Dispatchers.IO) {
                // A null lookup reports KotListDoesNotExists with the requested ids, and
                // return@withContext ends the IO block, leaving the launch with nothing more to
                // run.
                val kotList = localKotRepo.findKotListByIds(request.kotIds) ?: run {
                    listener.onFailure(LocalRequestFailure.KotListDoesNotExists(request.kotIds))
                    return@withContext
                }
                // Grouping by routed station queries each station once: KOTs routed to stations A,
                // A and B form two groups, so there are two device lookups.
                val kotListWithStationId = kotList.groupBy { it.routedStationId }
                val eligibleKDSList = mutableListOf<LocalDeviceUiModel>()

                // A device with no metaDataUiModel yields a null id in the filter and is kept
                // unless the request's own device id is also null.
                kotListWithStationId.forEach { map ->
                    val connectedDevice =
                        localRepo.getConnectedDevicesByStationId(map.key)
                            .filter { it.metaDataUiModel?.deviceId != request.metaData.deviceId } // skip the requesting device itself
                    eligibleKDSList.addAll(connectedDevice)
                }

                // A null result is the only case that sends the hold request; any non-null result
                // ends in a listener callback without sending.
                val processable =
                    HoldOrderProcessor.processRequest(localKotRepo, request.kotIds)
                if (processable == null) {
                    // With no eligible device the hold cannot be delivered, so it fails outright.
                    if (eligibleKDSList.isNotEmpty()) {
                        // send completes inside this coroutine, and notifyListenerByRequestResult
                        // then maps its combined result to listener callbacks.
                        val finalResult = HoldOrderRequestManager.INSTANCE.send(
                            body = request,
                            devices = eligibleKDSList,
                            remoteCommunication = remoteRepo
                        )
                        finalResult.orderActionFailResult = processable
                        notifyListenerByRequestResult(
                            result = finalResult,
                            listener = listener
                        )
                    } else {
                        listener.onFailure(
                            LocalRequestFailure.CompleteFailure(
                                "no connected KDS device found while sending kot/hold request"
                            )
                        )
                        SDKLogger.e(
                            "no connected KDS device found while sending kot/hold request"
                        )
                    }
                } else {
                    // true reports a partial failure carrying the messages from
                    // getAllOrderActionFailMessages, false a complete failure; neither branch
                    // sends a request from here.
                    if (processable.kotsCanBeProcessable) {
                        listener.onPartiallySuccessful(
                            LocalRequestFailure.PartiallyFailure(
                                message = processable.getAllOrderActionFailMessages()
                            )
                        )
                    } else {
                        listener.onFailure(
                            LocalRequestFailure.CompleteFailure(
                                message = "Can not hold order, since there is no eligible KOTs"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as holdOrder. It differs in the processor, the request manager and
     * the failure texts.
     */
    fun resumeOrder(request: ResumeOrderRequest, listener: ResumeOrderListener) {
        if (selfMetaData.isKDSDevice()) {
            listener.onFailure(LocalRequestFailure.CannotCallFromKDS)
            SDKLogger.e("Can not call resumeOrder from KDS")
            return
        }
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            listener.onFailure(LocalRequestFailure.CompleteFailure("Error for resuming order"))
            SDKLogger.e(
                throwable,
                "Error for resuming order"
            )
        }
        val ioScope = this.ioScope
        ioScope.launch(coroutineExceptionHandler) {
            withContext(Dispatchers.IO) {
                val kotList = localKotRepo.findKotListByIds(request.kotIds) ?: run {
                    listener.onFailure(LocalRequestFailure.KotListDoesNotExists(request.kotIds))
                    return@withContext
                }
                val kotListWithStationId = kotList.groupBy { it.routedStationId }
                val eligibleKDSList = mutableListOf<LocalDeviceUiModel>()

                kotListWithStationId.forEach { map ->
                    val connectedDevice =
                        localRepo.getConnectedDevicesByStationId(map.key)
                            .filter { it.metaDataUiModel?.deviceId != request.metaData.deviceId } // skip the requesting device itself
                    eligibleKDSList.addAll(connectedDevice)
                }

                // Unlike holdOrder, the processor gets the KOT list already loaded, the same KOTs
                // whose stations chose the devices above.
                val processable = ResumeOrderProcessor.processRequest(kotList, localKotRepo)
                if (processable == null) {
                    if (eligibleKDSList.isNotEmpty()) {
                        val finalResult = ResumeOrderRequestManager.INSTANCE.send(
                            request,
                            eligibleKDSList,
                            remoteRepo
                        )
                        finalResult.orderActionFailResult = processable
                        notifyListenerByRequestResult(
                            result = finalResult,
                            listener = listener
                        )
                    } else {
                        listener.onFailure(
                            LocalRequestFailure.CompleteFailure(
                                "no connected KDS device found while sending resumeOrder request"
                            )
                        )
                        SDKLogger.e(
                            "no connected KDS device found while sending resumeOrder request"
                        )
                    }
                } else {
                    if (processable.kotsCanBeProcessable) {
                        listener.onPartiallySuccessful(
                            LocalRequestFailure.PartiallyFailure(
                                message = processable.getAllOrderActionFailMessages()
                            )
                        )
                    } else {
                        listener.onFailure(
                            LocalRequestFailure.CompleteFailure(
                                message = "Can not resume order, since there is no eligible KOTs"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Works per order rather than per KOT list. All KOTs of the order are loaded and finished ones
     * are dropped. The rest, with their devices and the listener, go to CancelOrderProcessor,
     * which reports the outcome.
     */
    fun cancelOrder(request: CancelOrderRequest, listener: CancelOrderListener) {
        if (selfMetaData.isKDSDevice()) {
            listener.onFailure(LocalRequestFailure.CannotCallFromKDS)
            SDKLogger.e("Can not call cancel order from KDS")
            return
        }
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            listener.onFailure(LocalRequestFailure.CompleteFailure("An error has occurred for cancelling order"))
            SDKLogger.e(
                throwable,
                "An error has occurred for cancelling order"
            )
        }
        val ioScope = this.ioScope
        ioScope.launch(coroutineExceptionHandler) {
            withContext(Dispatchers.IO) {
                // The cast requires the repository to return a mutable list, because removeAll
                // below edits it in place.
                val orderKotList = localKotRepo.findKotByOrderId(request.orderId) as MutableList<LocalKot>
                // cancelled and completed KOTs need no cancel request
                orderKotList.removeAll { localKot ->
                    localKot.status == LocalOrderStatus.CANCELLED || localKot.status == LocalOrderStatus.COMPLETED
                }

                // KOTs are not grouped by station here. Three KOTs on station A query A three
                // times and add its devices three times, and the repeats are removed below.
                val devices = mutableListOf<LocalDeviceUiModel>()
                orderKotList.forEach { kot ->
                    val tempDevices = localRepo.getConnectedDevicesByStationId(
                        kot.routedStationId
                    )
                    devices.addAll(tempDevices)
                }

                // toSet drops repeats by the device model's equality and, as a LinkedHashSet,
                // keeps first-seen order.
                val uniqueDeviceList = devices.toSet().toList()

                CancelOrderProcessor.sendCancelOrderRequest(
                    orderKotList,
                    uniqueDeviceList,
                    localKotRepo,
                    remoteRepo,
                    request,
                    listener
                )
                // Reached only when sendCancelOrderRequest returns without throwing, whatever it
                // reported to the listener; errors during logging go to the log helper's own
                // handler.
                logOrderEventRealtime(OrderLogEventType.ORDER_CANCELED, request.orderId)
            }
        }
    }

    /**
     * When this KOT's start is the first in its order, the listener gets the order id and the
     * requesting station, and ORDER_STARTED is logged with the KOT's details.
     */
    suspend fun notifyIfFirstStartInOrder(request: StartKotRequest) {
        val isFirstStartInOrder = OrderStatusProcessor.isFirstKotStartInOrder(
            repo = localKotRepo,
            kotId = request.kotId
        )
        if (isFirstStartInOrder.result) {
            orderStatusListener?.onOrderStarted(
                isFirstStartInOrder.orderId,
                request.metaData.stationId
            )
            logOrderEventRealtime(OrderLogEventType.ORDER_STARTED, isFirstStartInOrder.orderId, request.kotId);
        }
    }

    /**
     * When isOrderCompleted reports this KOT's order as done, onOrderPrepared fires and
     * ORDER_PREPARED is logged with the KOT's details.
     */
    suspend fun notifyIfOrderPrepared(kotId: String) {
        val isPrepared = OrderStatusProcessor.isOrderCompleted(
            repo = localKotRepo,
            kotId = kotId
        )
        if (isPrepared.result) {
            orderStatusListener?.onOrderPrepared(isPrepared.orderId)
            logOrderEventRealtime(OrderLogEventType.ORDER_PREPARED, isPrepared.orderId, kotId);
        }
    }

    /**
     * Returns at once and builds the payload in the background, so callers never wait on it, and
     * its errors are only written to SDKLogger.
     */
    private fun logOrderEventRealtime(eventType: OrderLogEventType, orderId: String, kotId: String? = null) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            SDKLogger.e(throwable, "Realtime Order event Update failed")
        }
        ioScope.launch(coroutineExceptionHandler) {
            withContext(Dispatchers.IO) {
                // The performer's device URI comes from this device's own entry in the device
                // repo, and null is passed when that entry is absent.
                val sdkConnectedDevice = localRepo.getDeviceByDeviceId(selfMetaData.deviceId)
                val metaData = OrderStatusLoggableData(orderId, eventType)
                // Station, external order id and brand are attached only when a KOT id is given
                // and that KOT still exists. Cancel events pass no KOT id, so they carry only the
                // order id and event type.
                if (kotId != null) {
                    val kot = localKotRepo.findKotById(kotId)
                    if (kot != null) {
                        // A missing external order id is sent as an empty string.
                        metaData.orderLogMetaData = OrderLogMetaData(kot.routedStationId, kot.orderExternalId ?: "", kot.brandInfo.id )
                    }
                }
                val performer = LogDataMappers.INSTANCE.toLogPerformer(
                    selfMetaData,
                    sdkConnectedDevice?.localDevice?.deviceUri
                )
                remoteLogManager.realtimeLogOrderStatus(metaData, performer)
            }
        }
    }
}
