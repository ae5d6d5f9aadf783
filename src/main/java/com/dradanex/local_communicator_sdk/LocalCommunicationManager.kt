/*
 * Singleton that runs one device's side of local POS/KDS communication. start() stores the
 * config's metadata, builds PosKdsRepo, then starts an HTTP server, a network observer, NSD
 * registration and discovery, and background workers, in that order. Bodies that arrive at the
 * server are collected on a main-dispatcher scope and routed to the KOT events listener, the repo,
 * or both. NSD results go to the repo or to the registered LocalNetworkListeners. The public
 * methods mostly delegate to posKdsRepo, which is lateinit, so start() must run before them.
 * stop() tears everything down and cancels the scope, and the next start() recreates it.
 */
package com.dradanex.local_communicator_sdk

import android.content.Context

import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.extensions.isPOSDevice
import com.dradanex.local_communicator_sdk.listeners.AddItemListener
import com.dradanex.local_communicator_sdk.listeners.CancelItemListener
import com.dradanex.local_communicator_sdk.listeners.CancelOrderListener
import com.dradanex.local_communicator_sdk.listeners.CompleteKotListener
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.listeners.HoldItemListener
import com.dradanex.local_communicator_sdk.listeners.HoldKotListener
import com.dradanex.local_communicator_sdk.listeners.HoldOrderListener
import com.dradanex.local_communicator_sdk.listeners.OrderStatusListener
import com.dradanex.local_communicator_sdk.listeners.ResumeItemListener
import com.dradanex.local_communicator_sdk.listeners.ResumeKotListener
import com.dradanex.local_communicator_sdk.listeners.ResumeOrderListener
import com.dradanex.local_communicator_sdk.listeners.StartKotListener
import com.dradanex.local_communicator_sdk.listeners.SyncStatusListener
import com.dradanex.local_communicator_sdk.listeners.UpdateItemQuantityListener
import com.dradanex.local_communicator_sdk.log.network.request.OperationalMode
import com.dradanex.local_communicator_sdk.log.workers.LogToServerWorker
import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.model.ui.HostInfoUiModel
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import com.dradanex.local_communicator_sdk.network.request.KotEventsListener
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest
import com.dradanex.local_communicator_sdk.network.request.cancelkot.CancelOrderRequest
import com.dradanex.local_communicator_sdk.network.request.cleanupkotcache.CleanupKotCacheRequest
import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest
import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest
import com.dradanex.local_communicator_sdk.network.request.holdorder.HoldOrderRequest
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest
import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest
import com.dradanex.local_communicator_sdk.network.request.resumeorder.ResumeOrderRequest
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.UpdateItemQuantityRequest
import com.dradanex.local_communicator_sdk.network.response.connectdevice.ConnectDevice
import com.dradanex.local_communicator_sdk.network.response.disconnectdevice.DisconnectDevice
import com.dradanex.local_communicator_sdk.network.response.manuallyadddevice.ManuallyAddDevice
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType
import com.dradanex.local_communicator_sdk.nsd.NsdDiscoverResult
import com.dradanex.local_communicator_sdk.nsd.NsdOpsManager
import com.dradanex.local_communicator_sdk.nsd.NsdRegistrationResult
import com.dradanex.local_communicator_sdk.server.NanoHttpServer
import com.dradanex.local_communicator_sdk.utils.DeviceUtil
import com.dradanex.local_communicator_sdk.utils.LocalCommUtil
import com.dradanex.local_communicator_sdk.utils.LocalDeviceValidator.isReadyToConnect
import com.dradanex.local_communicator_sdk.utils.LocalDeviceValidator.isValidIP
import com.dradanex.local_communicator_sdk.utils.LocalDeviceValidator.isValidPort
import com.dradanex.local_communicator_sdk.worker.OldKotRemoveWorker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

import java.util.concurrent.ConcurrentHashMap

object LocalCommunicationManager {
    private const val TAG: String = "LocalCommunicationManager"
    private const val NSD_LOG_TAG: String = "LocalCommunicationManager NsdManagerResult"
    /**
     * Null until startHttpServer runs and again after stop; the request collector reaches it with
     * a safe call, so while it is null nothing is collected.
     */
    private var httpServer: NanoHttpServer? = null
    /**
     * Every listener callback and the request collector launch here on the main dispatcher;
     * start() replaces this scope because stop() cancels it and a cancelled scope runs nothing.
     */
    private var uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * These lateinit fields are set only in start(); reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var meta: MetaData
    private lateinit var posKdsRepo: PosKdsRepo
    private lateinit var kotEventsListener: KotEventsListener<RequestBody>
    private var orderStatusListener: OrderStatusListener? = null
    /**
     * Keyed by the tag passed to start(); a later start with the same tag replaces the earlier
     * listener, and stop() removes all of them.
     */
    private val localNetworkListeners = ConcurrentHashMap<String, LocalNetworkListener>()

    /**
     * Only ServiceFound, ServiceLost and StartFailed have effects: the first two update the repo's
     * device set and the third notifies the listeners; the start/stop outcomes are only logged.
     */
    private fun onNsdDiscoverResult(nsd: NsdDiscoverResult) {
        when (nsd) {
            is NsdDiscoverResult.ServiceFound -> {
                SDKLogger.d("$NSD_LOG_TAG Service found ${nsd.hostInfo}")
                onNewDeviceFound(nsd.hostInfo)
            }

            is NsdDiscoverResult.ServiceLost -> {
                SDKLogger.d("$NSD_LOG_TAG Service lost ${nsd.hostInfo}")
                onDeviceLost(nsd.hostInfo)
            }

            is NsdDiscoverResult.StartFailed -> {
                SDKLogger.d("$NSD_LOG_TAG Failed to start discovering ${nsd.errorMessage}")
                notifyDiscoverFailure(nsd.errorMessage)
            }
            is NsdDiscoverResult.StartSuccess -> {
                SDKLogger.d("$NSD_LOG_TAG Started discovering")
            }
            NsdDiscoverResult.StopSuccess -> {
                SDKLogger.d("$NSD_LOG_TAG Stopped discovering")
            }
            is NsdDiscoverResult.StopFailed -> {
                SDKLogger.d("$NSD_LOG_TAG Failed to stop discovering ${nsd.errorMessage}")
            }
        }
    }

    /**
     * Registration results are mapped to HostInfoUiModel and reported to every listener on the
     * main dispatcher; unregistration results are only logged.
     */
    private fun onNsdRegisterResult(nsd: NsdRegistrationResult) {
        when (nsd) {
            is NsdRegistrationResult.RegistrationFailed -> {
                SDKLogger.d("$NSD_LOG_TAG Register Failure message: : ${nsd.errorMessage}")
                notifyRegisterFailure(nsd.errorMessage, Mappers.INSTANCE.toUiModel(nsd.hostInfo))
            }
            is NsdRegistrationResult.RegistrationSuccess -> {
                SDKLogger.d("$NSD_LOG_TAG Register Success ${nsd.hostInfo.formatted()}")
                notifyRegisterSuccess(hostInfo = Mappers.INSTANCE.toUiModel(nsd.hostInfo))
            }

            is NsdRegistrationResult.UnRegistrationFailure -> {
                SDKLogger.d("$NSD_LOG_TAG UnRegister Failure message: ${nsd.errorMessage}")
            }
            is NsdRegistrationResult.UnRegistrationSuccess -> {
                SDKLogger.d("$NSD_LOG_TAG UnRegister Success")
            }
        }
    }


    /**
     * The order matters: the repo must exist before the server is started with it, and the server
     * and kotEventsListener must both be set before the collector starts reading the server's
     * channel.
     */
    fun start(
        context: Context,
        tag: String,
        localNetworkListener: LocalNetworkListener,
        kotEventsListener: KotEventsListener<RequestBody>,
        config: LocalCommunicationConfig,
        orderStatusListener: OrderStatusListener? = null
    ) {
        // NsdOpsManager's running state serves as the "started" flag, so a second start without
        // stop() throws IllegalStateException here before any state changes.
        check(canStartManager()) { "LocalCommunicationManager is already started" }
        meta = config.metaData
        SDKLogger.initLogger(config.localLoggingEnabled)
        // deviceId is written onto the MetaData object taken from config, so config.metaData
        // itself carries the device id afterwards.
        setMetaWithConfig(context = context, meta = meta)
        localNetworkListeners[tag] = localNetworkListener
        // A fresh scope is needed because stop() cancelled the previous one.
        uiScope = CoroutineScope(Dispatchers.Main)
        this.orderStatusListener = orderStatusListener
        posKdsRepo = PosKdsRepo.initRepo(
            context,
            config.applicationEnvironment,
            meta,
            LocalCommUtil.getLocalHostInfo(),
            debug = config.autoConnectionEnabled,
            requestConfiguration = config.requestConfiguration,
            listener = this.orderStatusListener
        )
        // Depends on posKdsRepo being initialised just above, because the server receives the
        // repo.
        startHttpServer()
        this.kotEventsListener = kotEventsListener
        observeIncomingRequestBody()
        initNetworkObserver(context)
        initNsd(context)
        startOldKotRemover(context)
        startLogWorker(context)
    }

    private fun canStartManager(): Boolean {
        return NsdOpsManager.isRunning.not()
    }

    /**
     * Changes in network state are only logged; nothing else reacts to them here.
     */
    private fun initNetworkObserver(context: Context) {
        NetworkManager.init(context)
        NetworkManager.addListener(TAG, ::onNetworkStateChange)
        NetworkManager.start()
    }

    private fun initNsd(context: Context) {
        NsdOpsManager.init(context)
        NsdOpsManager.register(TAG, ::onNsdRegisterResult)
        NsdOpsManager.discover(TAG, ::onNsdDiscoverResult)
    }

    private fun notifyDiscoverFailure(errorMessage: String) {
        notifyUiThread {
            localNetworkListeners.forEach { (_, listener) ->
                listener.onDeviceDiscoverFailure(errorMessage)
            }
        }
    }

    private fun notifyRegisterFailure(errorMessage: String, hostInfo: HostInfoUiModel) {
        notifyUiThread {
            localNetworkListeners.forEach { (_, listener) ->
                listener.onDeviceRegisterFailure(errorMessage, hostInfo)
            }
        }
    }

    private fun notifyRegisterSuccess(hostInfo: HostInfoUiModel) {
        notifyUiThread {
            localNetworkListeners.forEach { (_, listener) ->
                listener.onDeviceRegistered(hostInfo)
            }
        }
    }

    /**
     * Posts the block to the main dispatcher, so callers on background threads still deliver
     * callbacks on the main thread; after stop() the launch is dropped because the scope is
     * cancelled.
     */
    private fun notifyUiThread(func: () -> Unit) {
        uiScope.launch {
            func()
        }
    }

    /**
     * Routes each incoming body in one of four ways: to kotEventsListener only, to the repo only
     * (connect, disconnect and manual-add messages), to both (start, complete, hold and resume of
     * a KOT), or nowhere for unknown types.
     */
    private fun observeIncomingRequestBody() {
        uiScope.launch {
            httpServer?.requestBodyChannel?.collect { requestBody ->
                if (requestBody != null) {
                    when (requestBody) {
                        is PublishKotsRequest,
                        is AddItemRequest,
                        is UpdateItemQuantityRequest
                        -> kotEventsListener.onKotEventReceived(requestBody as RequestBody)

                        is ConnectDevice -> posKdsRepo.onNewDeviceConnected(requestBody)
                        is DisconnectDevice -> posKdsRepo.onDeviceDisconnected(requestBody)
                        is ManuallyAddDevice -> posKdsRepo.onNewDeviceManuallyConnected(requestBody)
                        is StartKotRequest -> {
                            posKdsRepo.notifyStartKotRequestToKDS(requestBody)
                            kotEventsListener.onKotEventReceived(requestBody)
                        }
                        is CompleteKotRequest -> {
                            posKdsRepo.notifyCompleteKotRequestToKDS(requestBody)
                            kotEventsListener.onKotEventReceived(requestBody)
                        }
                        is HoldKotRequest -> {
                            // Only a POS forwards the hold to KDS; for example, a KDS receiving a
                            // HoldKotRequest only passes it to kotEventsListener, while a POS both
                            // forwards it and passes it on.
                            if (meta.isPOSDevice())
                                posKdsRepo.notifyHoldKotRequestToKDS(requestBody)
                            kotEventsListener.onKotEventReceived(requestBody)
                        }
                        is ResumeKotRequest -> {
                            posKdsRepo.notifyResumeKotRequestToKDS(requestBody)
                            kotEventsListener.onKotEventReceived(requestBody)
                        }
                        is IncreaseItemRequest,
                        is DecreaseItemRequest,
                        is CleanupKotCacheRequest,
                        is CancelItemRequest,
                        is HoldItemRequest,
                        is ResumeItemRequest,
                        is CancelOrderRequest,
                        is HoldOrderRequest,
                        is ResumeOrderRequest -> {
                            kotEventsListener.onKotEventReceived(requestBody as RequestBody)
                        }

                        else -> {}
                    }
                    // Runs for every non-null body, including types that fell through to the empty
                    // else branch.
                    posKdsRepo.updateKotEventLogsFormIncomingRequest(requestBody)
                }
            }
        }
    }

    private fun onDeviceLost(info: HostInfo) {
        posKdsRepo.onDeviceLost(info)
    }

    private fun onNetworkStateChange(isActive: Boolean) {
        SDKLogger.d("Network is active: $isActive")
    }

    private fun onNewDeviceFound(info: HostInfo) {
        posKdsRepo.onNewDeviceFound(info)
    }

    /**
     * Assigns the same object that start() already stored, then stamps the device id on it.
     */
    private fun setMetaWithConfig(context: Context, meta: MetaData) {
        this.meta = meta
        this.meta.deviceId = DeviceUtil.getDeviceId(context)
    }

    private fun startHttpServer() {
        // The port comes from LocalCommUtil, so every device listens on whatever port that
        // returns.
        val server = NanoHttpServer(LocalCommUtil.getServerPort())
        server.startServer(posKdsRepo = posKdsRepo)
        httpServer = server
    }

    private fun startLogWorker(context: Context) {
        LogToServerWorker.start(context, posKdsRepo)
    }

    private fun startOldKotRemover(context: Context) {
        // Only a POS device schedules removal of old KOTs; the log worker below runs on every
        // platform type.
        if (meta.isPOSDevice())
            OldKotRemoveWorker.start(context, posKdsRepo)
    }

    /**
     * Clearing the reference also makes the collector's safe call yield nothing if it restarts
     * before a new server exists.
     */
    private fun stopHttpServer() {
        httpServer?.stopServer()
        httpServer = null
    }

    private fun stopNetworkObserver() {
        NetworkManager.stop()
    }

    private fun stopNsd() {
        NsdOpsManager.stop()
    }

    // -----------------------------------EXPOSED METHODS------------------------------------------
    fun addItemToKot(
        request: AddItemRequest,
        stationId: String,
        listener: AddItemListener
    ) {
        posKdsRepo.addItemToKot(request, stationId, listener)
    }

    fun cancelItem(
        request: CancelItemRequest,
        listener: CancelItemListener
    ) {
        posKdsRepo.cancelItem(request, listener)
    }

    fun cancelOrder(request: CancelOrderRequest, listener: CancelOrderListener) {
        posKdsRepo.cancelOrder(request, listener)
    }

    fun completeKot(request: CompleteKotRequest, listener: CompleteKotListener) {
        posKdsRepo.completeKot(request, listener)
    }

    /**
     * A device that fails isReadyToConnect is rejected synchronously on the caller's thread, while
     * repo outcomes are wrapped and posted to the main thread.
     */
    fun connectDevice(
        deviceUiModel: LocalDeviceUiModel,
        listener: ConnectionRequestListener
    ) {
        if (deviceUiModel.isReadyToConnect().not()) {
            listener.onFailure(
                deviceUiModel.hostInfoUiModel,
                "Invalid status to connect"
            )
            return
        }
        posKdsRepo.connectDevice(deviceUiModel, object : ConnectionRequestListener {
            override fun onFailure(model: HostInfoUiModel?, message: String) {
                notifyUiThread { listener.onFailure(model, message) }
            }

            override fun onSuccess(hostInfoUiModel: HostInfoUiModel) {
                notifyUiThread { listener.onSuccess(hostInfoUiModel) }
            }
        })
    }

    /**
     * IP is checked before port, so with "abc" and port -1 only the IP message is reported;
     * failures here are delivered on the caller's thread, and on success the caller's listener
     * goes to the repo unwrapped, so the thread of its callbacks depends on the repo.
     */
    fun connectManually(
        ipAddress: String,
        port: Int,
        listener: ConnectionRequestListener
    ) {
        when {
            ipAddress.isValidIP().not() -> listener.onFailure(null, "Invalid IP address: $ipAddress")
            port.isValidPort().not() -> listener.onFailure(null, "Invalid Port: $port")
            else -> posKdsRepo.manuallyAddDevice(ipAddress, port, listener)
        }
    }

    fun decreaseItemQuantity(
        request: DecreaseItemRequest,
        listener: UpdateItemQuantityListener
    ) {
        posKdsRepo.decreaseItemQuantity(request, listener)
    }

    fun disconnectDevice(
        deviceUiModel: LocalDeviceUiModel,
        listener: ConnectionRequestListener
    ) {
        // Both outcomes are re-posted to the main dispatcher, as in connectDevice.
        posKdsRepo.disconnectDevice(deviceUiModel, object : ConnectionRequestListener {
            override fun onFailure(model: HostInfoUiModel?, message: String) {
                notifyUiThread {
                    listener.onFailure(model, message)
                }
            }

            override fun onSuccess(hostInfoUiModel: HostInfoUiModel) {
                notifyUiThread { listener.onSuccess(hostInfoUiModel) }
            }
        })
    }

    /**
     * Suspends until the repo lookup completes; the repo call is named in the singular but returns
     * a list.
     */
    suspend fun findKotsByOrderId(orderId: String): List<LocalKot> {
        return posKdsRepo.findKotByOrderId(orderId)
    }

    /**
     * These flows come straight from the repo; they require start() to have run, but they are not
     * guarded like getConnectedDeviceList.
     */
    fun flowAllDevices(): Flow<List<LocalDeviceUiModel>> {
        return posKdsRepo.flowAllDevices()
    }

    fun flowConnectedDevices(): Flow<List<LocalDeviceUiModel>> {
        return posKdsRepo.flowConnectedDevices()
    }

    suspend fun getConnectedDeviceList(): List<LocalDeviceUiModel> {
        // This is the only public method that checks initialisation explicitly, failing with a
        // readable IllegalStateException instead of the lateinit error.
        check(::posKdsRepo.isInitialized) {
            "PosKdsRepo is not initialized yet, do not call this method before LocalCommunicator Manager is started"
        }
        return posKdsRepo.getConnectedDeviceList()
    }

    fun hasAnyConnectedDevice(): Flow<Boolean> {
        return posKdsRepo.hasAnyConnectedDevice()
    }

    fun holdItem(
        request: HoldItemRequest,
        listener: HoldItemListener
    ) {
        posKdsRepo.holdItem(request, listener)
    }

    /**
     * The platform type decides the path: a KDS holds the KOT through the repo, while a POS stamps
     * its metadata on the request and forwards it to KDS; for any other type nothing happens and
     * the listener is not called.
     */
    fun holdKot(request: HoldKotRequest, listener: HoldKotListener) {
        when (meta.platformType) {
            PlatformType.KDS -> posKdsRepo.holdKot(request, listener)
            PlatformType.POS -> {
                request.metaData = meta
                posKdsRepo.notifyHoldKotRequestToKDS(request, listener)
            }

            else -> {}
        }
    }

    fun holdOrder(request: HoldOrderRequest, listener: HoldOrderListener) {
        // The request always carries this device's metadata, whatever the platform type, before
        // the repo handles it.
        request.metaData = meta
        posKdsRepo.holdOrder(request, listener)
    }

    fun increaseItemQuantity(
        request: IncreaseItemRequest,
        listener: UpdateItemQuantityListener
    ) {
        posKdsRepo.increaseItemQuantity(request, listener)
    }

    /**
     * Passes the new operational mode to the repo, which decides how the KDS source change is
     * applied.
     */
    fun onKdsSourceChanged(mode: OperationalMode) {
        posKdsRepo.onKdsSourceChanged(mode)
    }

    /**
     * No listener is taken, so the caller gets no result callback from this call.
     */
    fun publishKots(request: PublishKotsRequest, stationId: String) {
        posKdsRepo.publishKots(request, stationId)
    }

    /**
     * Only stops NSD through stopForReset; the server, the repo and the listeners stay as they
     * are.
     */
    fun resetNsd() {
        NsdOpsManager.stopForReset()
    }

    fun resumeItem(
        request: ResumeItemRequest,
        listener: ResumeItemListener
    ) {
        posKdsRepo.resumeItem(request, listener)
    }

    /**
     * Same platform split as holdKot: a KDS resumes locally, a POS stamps metadata and notifies
     * KDS, and other types are ignored.
     */
    fun resumeKot(request: ResumeKotRequest, listener: ResumeKotListener) {
        when (meta.platformType) {
            PlatformType.KDS -> posKdsRepo.resumeKot(request, listener)
            PlatformType.POS -> {
                request.metaData = meta
                posKdsRepo.notifyResumeKotRequestToKDS(request, listener)
            }

            else -> {}
        }
    }

    fun resumeOrder(request: ResumeOrderRequest, listener: ResumeOrderListener) {
        // The metadata is attached unconditionally, as in holdOrder.
        request.metaData = meta
        posKdsRepo.resumeOrder(request, listener)
    }

    fun startKot(request: StartKotRequest, listener: StartKotListener) {
        posKdsRepo.startKot(request, listener)
    }

    fun stop() {
        // The server stops first so no new bodies arrive, and uiScope is cancelled last, which
        // also ends the collector coroutine. Calling stop() before start() throws at posKdsRepo
        // because it is lateinit.
        stopHttpServer()
        stopNsd()
        stopNetworkObserver()
        posKdsRepo.stopRepo()
        localNetworkListeners.clear()
        uiScope.cancel()
    }

    fun sync(listener: SyncStatusListener) {
        // Delegates to the repo's station KOT sync; progress and result reach the caller only
        // through the listener.
        posKdsRepo.syncStationKots(listener)
    }

}
