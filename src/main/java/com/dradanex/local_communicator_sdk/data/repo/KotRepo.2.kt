/*
 * Coordinates kitchen order ticket (kot) work for both POS and KDS devices: it saves kots locally,
 * forwards publish, add-item, status and sync requests through RemoteEmitter or a request manager,
 * and turns incoming kot log events into local log entries. `init` must run before any other
 * member, because every dependency is a `lateinit` field and reading one earlier throws. Most
 * entry points launch on the shared `ioScope` and return at once. Their
 * `CoroutineExceptionHandler` turns a thrown exception into a logged error and, where there is a
 * listener, an `onFailure` call. The device role stored in `selfMetaData` decides which calls are
 * allowed.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.data.local.repository.LocalDeviceRepo
import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication
import com.dradanex.local_communicator_sdk.extensions.isKDSDevice
import com.dradanex.local_communicator_sdk.extensions.isPOSDevice
import com.dradanex.local_communicator_sdk.listeners.AddItemListener
import com.dradanex.local_communicator_sdk.listeners.BaseRequestListener
import com.dradanex.local_communicator_sdk.listeners.CompleteKotListener
import com.dradanex.local_communicator_sdk.listeners.HoldKotListener
import com.dradanex.local_communicator_sdk.listeners.ResumeKotListener
import com.dradanex.local_communicator_sdk.listeners.StartKotListener
import com.dradanex.local_communicator_sdk.listeners.SyncStatusListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.log.managers.LogManager
import com.dradanex.local_communicator_sdk.log.managers.LogManagerImpl
import com.dradanex.local_communicator_sdk.log.mappers.LogDataMappers
import com.dradanex.local_communicator_sdk.log.models.LogPerformer
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager
import com.dradanex.local_communicator_sdk.managers.kot.CompleteKotRequestManager
import com.dradanex.local_communicator_sdk.managers.kot.HoldKotRequestManager
import com.dradanex.local_communicator_sdk.managers.kot.ResumeKotRequestManager
import com.dradanex.local_communicator_sdk.managers.kot.StartKotRequestManager
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest
import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest
import com.dradanex.local_communicator_sdk.network.response.ResponseBody
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal object KotRepo : BaseRepo() {

    /**
     * Used only to look up a device's stored entry when working out who performed a logged kot
     * event.
     */
    private lateinit var localRepo: LocalDeviceRepo
    private lateinit var localKotRepo: LocalKotRepo
    private lateinit var remoteRepo: RemoteCommunication
    private lateinit var remoteLogManager: LogManager

    /**
     * This device's own metadata; every POS/KDS role check in this object reads it.
     */
    private lateinit var selfMetaData: MetaData

    fun init(
        localRepo: LocalDeviceRepo,
        localKotRepo: LocalKotRepo,
        remoteRepo: RemoteCommunication,
        metaData: MetaData,
        logManager: LogManager
    ): KotRepo = apply {
        super.initRepo()
        this.localRepo = localRepo
        this.localKotRepo = localKotRepo
        this.remoteRepo = remoteRepo
        this.selfMetaData = metaData
        this.remoteLogManager = logManager
        // Runs last so the collector starts only after `localRepo` is assigned, because it reads
        // that field for each event.
        listenKotEventLog()
    }

    private fun listenKotEventLog() {
        // If collecting throws, the handler only logs it, so the collection ends and no further
        // kot events are logged.
        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            SDKLogger.e(exception, "Error while listening KotLog")
        }) {
            LogManagerImpl.kotsFlow.collect { logData ->
                val device = localRepo.getDeviceByDeviceId(logData.deviceId)
                // Fall back to a KDS performer when the device or its metadata is not known locally
                val performer = device?.metaDataEntity
                    ?.let { Mappers.toRequestModel(it) }
                    ?.let { LogDataMappers.toLogPerformer(it, device.localDevice.deviceUri) }
                    ?: LogPerformer(logData.deviceId, PlatformType.KDS)
                // Each event is logged together with its resolved performer, one event at a time
                // in the order the flow emits them.
                LogManagerImpl.locallyLogKotEvents(logData, performer)
            }
        }
    }

    fun addItemToKot(
        request: AddItemRequest,
        routedStationId: String,
        listener: AddItemListener
    ) {
        // Only failures are reported here; any success callback is left to RemoteEmitter, which
        // receives the listener.
        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            listener.onFailure(LocalRequestFailure.CompleteFailure("Error for adding item"))
            SDKLogger.e(exception, "Error for adding item")
        }) {
            RemoteEmitter.emitAddItemToKotRequest(request, routedStationId, listener)
        }
    }

    fun publishKots(
        request: PublishKotsRequest,
        routedStationId: String
    ) {
        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            SDKLogger.e(exception, "Error for publish Kots to KDS")
        }) {
            val station = request.station
            val kots = request.kots
            // Saving runs before `updateKotsStatus`, so at the moment of saving the kots still
            // carry the status they arrived with.
            persistKots(request.kots)

            // The outgoing request keeps the same station and the same kot objects, now all marked
            // PENDING. Because the objects are shared, the caller's `request.kots` sees the new
            // status too.
            RemoteEmitter.emitPublishKotsRequest(
                requestBody = PublishKotsRequest(
                    station = station,
                    kots = updateKotsStatus(kots)
                ),
                orderFinder = routedStationId,
            )
        }
    }

    private suspend fun persistKots(kots: List<LocalKot>) {
        // Only a POS device keeps its own copy of published kots. On a KDS this call does nothing.
        if (selfMetaData.isPOSDevice()) {
            localKotRepo.saveKotList(kots)
        }
    }

    /**
     * Changes the given kots in place and returns the same list, not a copy. For example, two kots
     * with any statuses both come back as PENDING when the default is used.
     */
    private fun updateKotsStatus(
        kots: List<LocalKot>,
        status: LocalOrderStatus = LocalOrderStatus.PENDING
    ): List<LocalKot> {
        kots.forEach {
            it.status = status
        }

        return kots
    }

    /**
     * Shared by start, hold, resume and complete. The manager handles the request, and its
     * `LocalResponse` becomes a listener callback.
     */
    private fun <RB : RequestBody, RE : ResponseBody> updateKotStatus(
        request: RB,
        listener: BaseRequestListener,
        manager: BaseRequestManager<RB, RE>
    ) {
        // The POS check runs before anything is launched, so this rejection reaches the listener
        // on the calling thread, synchronously.
        if (selfMetaData.isPOSDevice()) {
            listener.onFailure(LocalRequestFailure.CannotCallFromPOS)
            SDKLogger.e("Can not call $request from POS")
            return
        }

        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            listener.onFailure(LocalRequestFailure.CompleteFailure("Error for $request"))
            SDKLogger.e(exception, "Error for $request")
        }) {
            val updateResponse = manager.handle(request)
            when (updateResponse) {
                is LocalResponse.Success -> {
                    listener.onSuccess()
                }
                is LocalResponse.Failure -> {
                    // Every `LocalResponse.Failure` is reported as a connection failure, whatever
                    // caused it.
                    listener.onFailure(LocalRequestFailure.Connect)
                }
            }
        }
    }

    fun completeKot(request: CompleteKotRequest, listener: CompleteKotListener) {
        updateKotStatus(
            request = request,
            listener = listener,
            manager = CompleteKotRequestManager
        )
    }

    /**
     * Clean up old Kot records.
     */
    suspend fun clearOldKots() {
        // Runs in the caller's coroutine with no role check, so any exception from the local
        // repository reaches the caller.
        localKotRepo.deleteOldKots()
    }

    fun syncStationKots(listener: SyncStatusListener) {
        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            listener.onFailure(LocalRequestFailure.CompleteFailure("Unable to sync data"))
            SDKLogger.e(exception, "Can not sync kot for current station")
        }) {
            val response =
                RemoteEmitter.syncStationKotsRequest(RequestBody(""))
            when (response) {
                is LocalResponse.Success -> {
                    // Success needs both a `LocalResponse.Success` and a response status that
                    // reports success. A null body or a null status counts as failure.
                    if (response.responseBody?.status?.isSuccess() == true) {
                        listener.onSuccess()
                    } else {
                        listener.onFailure(LocalRequestFailure.CompleteFailure("Unable to sync data"))
                    }
                }
                else -> listener.onFailure(LocalRequestFailure.CompleteFailure("Unable to sync data"))
            }
        }
    }

    /**
     * Removes all kots stored on this device. A KDS is refused by throwing to the caller, not by
     * logging and returning.
     */
    fun cleanupKotCache() {
        if (selfMetaData.isKDSDevice()) {
            throw IllegalStateException("Can not call cleanKotCache from KDS")
        }
        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            SDKLogger.e(exception, "Failed to clean up kot cache")
        }) {
            // The deletion runs in the background; the caller gets no signal when it finishes or
            // fails.
            localKotRepo.deleteAll()
        }
    }

    fun startKot(request: StartKotRequest, listener: StartKotListener) {
        updateKotStatus(
            request = request,
            listener = listener,
            manager = StartKotRequestManager
        )
    }

    fun holdKot(request: HoldKotRequest, listener: HoldKotListener) {
        updateKotStatus(
            request = request,
            listener = listener,
            manager = HoldKotRequestManager
        )
    }

    fun resumeKot(request: ResumeKotRequest, listener: ResumeKotListener) {
        updateKotStatus(
            request = request,
            listener = listener,
            manager = ResumeKotRequestManager
        )
    }

    /**
     * Only a non-KDS device may send this. The optional listener is called only on failure;
     * success is never reported to it.
     */
    fun notifyHoldKotRequestToKDS(request: HoldKotRequest, listener: HoldKotListener? = null) {
        if (selfMetaData.isKDSDevice()) {
            listener?.onFailure(LocalRequestFailure.CannotCallFromKDS)
            SDKLogger.e("Can not call notify holdKot from KDS")
            return
        }

        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            listener?.onFailure(LocalRequestFailure.CompleteFailure(exception.message))
            SDKLogger.e(exception, "Can not notified holdKot to KDS")
        }) {
            RemoteEmitter.emitHoldKotRequestToKDS(request)
        }
    }

    fun notifyResumeKotRequestToKDS(request: ResumeKotRequest, listener: ResumeKotListener? = null) {
        if (selfMetaData.isKDSDevice()) {
            listener?.onFailure(LocalRequestFailure.CannotCallFromKDS)
            SDKLogger.e("Can not call notify resumeKot from KDS")
            return
        }

        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            listener?.onFailure(LocalRequestFailure.CompleteFailure(exception.message))
            SDKLogger.e(exception, "Can not notified resumeKot to KDS")
        }) {
            RemoteEmitter.emitResumeKotRequestToKDS(request)
        }
    }

    /**
     * This has no listener, so a KDS caller or a failed send shows only in the log.
     */
    fun notifyStartKotRequestToKDS(request: StartKotRequest) {
        if (selfMetaData.isKDSDevice()) {
            SDKLogger.e("Can not call notify startKot from KDS")
            return
        }

        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            SDKLogger.e(exception, "Can not notified startKot to KDS")
        }) {
            RemoteEmitter.emitStartKotRequestToKDS(request)
        }
    }

    /**
     * Same pattern as `notifyStartKotRequestToKDS`: refused on a KDS, and failures are only
     * logged.
     */
    fun notifyCompleteKotRequestToKDS(request: CompleteKotRequest) {
        if (selfMetaData.isKDSDevice()) {
            SDKLogger.e("Can not call notify completeKot from KDS")
            return
        }

        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            SDKLogger.e(exception, "Can not notified completeKot to KDS")
        }) {
            RemoteEmitter.emitCompleteKotRequestToKDS(request)
        }
    }

    /**
     * Unlike the notify methods, this throws on a KDS instead of logging, and the exception
     * reaches the suspending caller.
     */
    suspend fun findKotByOrderId(orderId: String): List<LocalKot> {
        if (selfMetaData.isKDSDevice()) {
            throw IllegalStateException("Can not call findKotByOrderId() from KDS")
        }
        return localKotRepo.findKotByOrderId(orderId)
    }

    /**
     * Has no role check, so both POS and KDS may call it. The results come straight from the local
     * kot store.
     */
    internal suspend fun getKotsByStationId(stationId: String): List<LocalKot> {
        return localKotRepo.getAllKotsByStation(stationId)
    }

    /**
     * Passes incoming requests to the log manager given to `init`, not to the `LogManagerImpl`
     * singleton the collector uses. Errors are only logged.
     */
    fun updateKotEventLogsFormIncomingRequest(request: RequestBody) {
        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            SDKLogger.e(exception, "Can not locally log kot event")
        }) {
            remoteLogManager.onKDSEventReceived(request)
        }
    }
}
