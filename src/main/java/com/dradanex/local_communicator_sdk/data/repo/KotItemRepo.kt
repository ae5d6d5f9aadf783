/*
 * Carries out item-level actions on a kot (increase or decrease quantity, cancel, hold, resume),
 * first in local storage and then on the devices connected to that kot's station. Each action runs
 * in a coroutine on ioScope from BaseRepo. It finds the kot by id, lets a processor change the
 * local copy, loads the connected devices for the kot's routedStationId, sends the request through
 * a request manager over remoteRepo and passes the result to notifyListenerByRequestResult. init
 * must be called before any action because every dependency is a lateinit field. Cancel, hold and
 * resume are refused on a KDS device; quantity changes are not.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.local.repository.LocalDeviceRepo
import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.processor.item.CancelItemProcessor
import com.dradanex.local_communicator_sdk.data.processor.item.DecreaseItemProcessor
import com.dradanex.local_communicator_sdk.data.processor.item.HoldItemProcessor
import com.dradanex.local_communicator_sdk.data.processor.item.IncreaseItemProcessor
import com.dradanex.local_communicator_sdk.data.processor.item.ResumeItemProcessor
import com.dradanex.local_communicator_sdk.data.processor.item.UpdateItemQuantityProcessor
import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication
import com.dradanex.local_communicator_sdk.extensions.isKDSDevice
import com.dradanex.local_communicator_sdk.listeners.CancelItemListener
import com.dradanex.local_communicator_sdk.listeners.HoldItemListener
import com.dradanex.local_communicator_sdk.listeners.ResumeItemListener
import com.dradanex.local_communicator_sdk.listeners.UpdateItemQuantityListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.managers.base.BaseUpdateItemQuantityRequestManager
import com.dradanex.local_communicator_sdk.managers.item.CancelItemRequestManager
import com.dradanex.local_communicator_sdk.managers.item.DecreaseItemRequestManager
import com.dradanex.local_communicator_sdk.managers.item.HoldItemRequestManager
import com.dradanex.local_communicator_sdk.managers.item.IncreaseItemRequestManager
import com.dradanex.local_communicator_sdk.managers.item.ResumeItemRequestManager
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest
import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest
import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.UpdateItemQuantityRequest
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton, so the dependencies set by init are shared by every caller and every action that is
 * running at the same time.
 */
internal object KotItemRepo : BaseRepo() {
    private lateinit var localKotRepo: LocalKotRepo
    private lateinit var localRepo: LocalDeviceRepo
    private lateinit var remoteRepo: RemoteCommunication


    /**
     * Describes this device; it is read only for the KDS check in cancel, hold and resume.
     */
    private lateinit var selfMetaData: MetaData

    /**
     * Returns the object itself through apply, so calls can be chained after init. A second call
     * replaces all four dependencies for every later action.
     */
    fun init(
        localRepo: LocalDeviceRepo,
        localKotRepo: LocalKotRepo,
        remoteRepo: RemoteCommunication,
        metaData: MetaData
    ) = apply {
        // Runs before the fields are assigned. The fields are only read later, inside the action
        // methods.
        initRepo()
        this.localRepo = localRepo
        this.localKotRepo = localKotRepo
        this.remoteRepo = remoteRepo
        this.selfMetaData = metaData
    }

    fun increaseItemQuantity(
        request: IncreaseItemRequest, listener: UpdateItemQuantityListener
    ) {
        // The returned Job is dropped, so the caller learns the outcome only through the listener.
        updateItemQuantity(
            request, listener, IncreaseItemProcessor, IncreaseItemRequestManager.INSTANCE
        )
    }

    fun decreaseItemQuantity(
        request: DecreaseItemRequest, listener: UpdateItemQuantityListener
    ) {
        // Keeps the Job of the quantity update so that the order check below can wait for it to
        // finish.
        val job = updateItemQuantity(
            request, listener, DecreaseItemProcessor.INSTANCE, DecreaseItemRequestManager.INSTANCE
        )

        // This will be used to check if the
        // order is completed after decrease
        ioScope.launch(CoroutineExceptionHandler { _, throwable ->
            SDKLogger.e(
                throwable,
                "Cannot notify for order completion in decrease item"
            )
        }) {
            // join returns once the update coroutine has finished, whether it succeeded, found no
            // kot or failed into its handler. So notifyIfOrderPrepared runs after every decrease,
            // and an exception it throws is only logged and never reaches the listener.
            withContext(Dispatchers.IO) {
                job.join()
                OrderRepo.notifyIfOrderPrepared(request.kotId)
            }
        }
    }

    fun cancelItem(request: CancelItemRequest, listener: CancelItemListener) {
        // The check runs on the caller's thread before any coroutine starts. On a KDS device the
        // listener gets CannotCallFromKDS at once, and nothing is looked up or sent. If init was
        // never called, reading selfMetaData here throws straight to the caller.
        if (selfMetaData.isKDSDevice()) {
            listener.onFailure(
                LocalRequestFailure.CannotCallFromKDS
            )

            SDKLogger.e("Can not call cancel item from KDS")

            return
        }

        // Catches any exception from the lookup, the processor, the send or the order check, and
        // reports it to the listener as CompleteFailure. The thrown message is included, and it
        // may be null.
        ioScope.launch(CoroutineExceptionHandler { _, throwable ->
            val message = "An error has occurred while cancelling item: ${throwable.message}"

            listener.onFailure(LocalRequestFailure.CompleteFailure(message))

            SDKLogger.e(throwable, message)
        }) {
            withContext(Dispatchers.IO) {
                val kot = localKotRepo.findKotById(request.kotId)

                // An unknown kotId ends the action here, so local state is not changed and no
                // device is contacted.
                if (kot == null) {
                    listener.onFailure(LocalRequestFailure.KotDoesNotExists(request.kotId))

                    return@withContext
                }

                // The local change is made before any device is contacted. If the send then
                // throws, the change stays, and the listener receives CompleteFailure from the
                // handler.
                CancelItemProcessor.INSTANCE.processRequest(kot, localKotRepo, request)

                // Only devices connected to the station the kot is routed to receive the cancel.
                // Whatever list is returned is passed to the manager unchanged.
                val connectedDevices = localRepo.getConnectedDevicesByStationId(kot.routedStationId)

                val requestResult = CancelItemRequestManager.INSTANCE.send(
                    body = request,
                    devices = connectedDevices,
                    remoteCommunication = remoteRepo
                )

                // Runs after the send and before the listener is told, whatever requestResult
                // holds. A cancelled item may leave the rest of the order prepared.
                OrderRepo.notifyIfOrderPrepared(request.kotId)

                // BaseRepo turns the manager's result into a success or failure callback on this
                // listener.
                notifyListenerByRequestResult(requestResult, listener)
            }
        }
    }

    fun holdItem(request: HoldItemRequest, listener: HoldItemListener) {
        // Same synchronous KDS guard as in cancelItem, reported through HoldItemListener.
        if (selfMetaData.isKDSDevice()) {
            listener.onFailure(
                LocalRequestFailure.CannotCallFromKDS
            )

            SDKLogger.e("Can not call hold item from KDS")

            return
        }

        ioScope.launch(CoroutineExceptionHandler { _, throwable ->
            val message = "An error has occurred while holding item: ${throwable.message}"

            listener.onFailure(LocalRequestFailure.CompleteFailure(message))

            SDKLogger.e(throwable, message)
        }) {
            withContext(Dispatchers.IO) {
                // Same lookup, local update, send and notify order as cancelItem, except that no
                // order-prepared check follows a hold.
                val kot = localKotRepo.findKotById(request.kotId)

                if (kot == null) {
                    listener.onFailure(LocalRequestFailure.KotDoesNotExists(request.kotId))

                    return@withContext
                }

                HoldItemProcessor.INSTANCE.processRequest(kot, localKotRepo, request)

                val connectedDevices = localRepo.getConnectedDevicesByStationId(kot.routedStationId)

                val requestResult = HoldItemRequestManager.INSTANCE.send(
                    body = request,
                    devices = connectedDevices,
                    remoteCommunication = remoteRepo
                )

                notifyListenerByRequestResult(requestResult, listener)
            }
        }
    }

    fun resumeItem(request: ResumeItemRequest, listener: ResumeItemListener) {
        // Same synchronous KDS guard as in cancelItem, reported through ResumeItemListener.
        if (selfMetaData.isKDSDevice()) {
            listener.onFailure(
                LocalRequestFailure.CannotCallFromKDS
            )

            SDKLogger.e("Can not call resume item from KDS")

            return
        }

        ioScope.launch(CoroutineExceptionHandler { _, throwable ->
            val message = "An error has occurred while resuming item: ${throwable.message}"

            listener.onFailure(LocalRequestFailure.CompleteFailure(message))

            SDKLogger.e(throwable, message)
        }) {
            withContext(Dispatchers.IO) {
                val kot = localKotRepo.findKotById(request.kotId)

                if (kot == null) {
                    listener.onFailure(LocalRequestFailure.KotDoesNotExists(request.kotId))

                    return@withContext
                }

                // Called on ResumeItemProcessor itself through processResult, where the other
                // actions call processRequest. It sits at the same step: after the lookup and
                // before the send.
                ResumeItemProcessor.processResult(kot, localKotRepo, request)

                val connectedDevices = localRepo.getConnectedDevicesByStationId(kot.routedStationId)

                val requestResult = ResumeItemRequestManager.INSTANCE.send(
                    body = request,
                    devices = connectedDevices,
                    remoteCommunication = remoteRepo
                )

                notifyListenerByRequestResult(requestResult, listener)
            }
        }
    }

    /**
     * The type parameter R makes the processor and the manager accept the same request type, for
     * example DecreaseItemRequest with DecreaseItemProcessor. The returned Job lets
     * decreaseItemQuantity wait for completion.
     */
    private fun <R : UpdateItemQuantityRequest> updateItemQuantity(
        request: R,
        listener: UpdateItemQuantityListener,
        processor: UpdateItemQuantityProcessor<R>,
        manager: BaseUpdateItemQuantityRequestManager<R>
    ) = ioScope.launch(CoroutineExceptionHandler { _, throwable ->
        val message = "Error updating item quantities: ${throwable.message}"

        listener.onFailure(LocalRequestFailure.CompleteFailure(message))

        SDKLogger.e(throwable, message)
    }) {
        withContext(Dispatchers.IO) {
            val kot = localKotRepo.findKotById(request.kotId)

            // An unknown kotId is reported to the listener. The coroutine still completes
            // normally, so a joining caller goes on as usual.
            if (kot == null) {
                listener.onFailure(LocalRequestFailure.KotDoesNotExists(request.kotId))

                return@withContext
            }

            // Changes the stored kot quantities before the request is sent to other devices.
            processor.processRequest(kot, localKotRepo, request)

            val connectedDevices = localRepo.getConnectedDevicesByStationId(kot.routedStationId)

            val requestResult = manager.send(
                body = request,
                devices = connectedDevices,
                remoteCommunication = remoteRepo
            )

            notifyListenerByRequestResult(requestResult, listener)
        }
    }
}
