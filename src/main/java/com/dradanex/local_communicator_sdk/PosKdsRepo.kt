/*
 * Acts as the single entry point for the local POS/KDS communication layer, handing each call to
 * one of four domain repositories. initRepo must run first: it builds the local device store, the
 * local KOT store, the remote channel and the log manager, then passes those shared instances into
 * the device, KOT, KOT item and order repositories. Every other method forwards its arguments
 * unchanged to one of these repositories, except onKdsSourceChanged, which checks the device type
 * and then logs in the background. Until initRepo has run, any call that reads a lateinit field
 * throws UninitializedPropertyAccessException.
 */
package com.dradanex.local_communicator_sdk

import android.content.Context
import com.dradanex.local_communicator_sdk.data.local.repository.LocalDeviceRepo
import com.dradanex.local_communicator_sdk.data.local.repository.LocalDeviceRepoImpl
import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepoImpl
import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication
import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunicationImpl
import com.dradanex.local_communicator_sdk.data.remote.model.RequestRetryConfiguration
import com.dradanex.local_communicator_sdk.data.repo.DeviceRepo
import com.dradanex.local_communicator_sdk.data.repo.KotItemRepo
import com.dradanex.local_communicator_sdk.data.repo.KotRepo
import com.dradanex.local_communicator_sdk.data.repo.OrderRepo
import com.dradanex.local_communicator_sdk.extensions.isPOSDevice
import com.dradanex.local_communicator_sdk.listeners.AddItemListener
import com.dradanex.local_communicator_sdk.listeners.CancelItemListener
import com.dradanex.local_communicator_sdk.listeners.CancelOrderListener
import com.dradanex.local_communicator_sdk.listeners.CompleteKotListener
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.listeners.HoldItemListener
import com.dradanex.local_communicator_sdk.listeners.HoldKotListener
import com.dradanex.local_communicator_sdk.listeners.HoldOrderListener
import com.dradanex.local_communicator_sdk.listeners.LocalDataProvider
import com.dradanex.local_communicator_sdk.listeners.OrderStatusListener
import com.dradanex.local_communicator_sdk.listeners.ResumeItemListener
import com.dradanex.local_communicator_sdk.listeners.ResumeKotListener
import com.dradanex.local_communicator_sdk.listeners.ResumeOrderListener
import com.dradanex.local_communicator_sdk.listeners.StartKotListener
import com.dradanex.local_communicator_sdk.listeners.SyncStatusListener
import com.dradanex.local_communicator_sdk.listeners.UpdateItemQuantityListener
import com.dradanex.local_communicator_sdk.log.managers.LogManager
import com.dradanex.local_communicator_sdk.log.managers.LogManagerImpl
import com.dradanex.local_communicator_sdk.log.models.KdsSourceLoggableData
import com.dradanex.local_communicator_sdk.log.network.request.OperationalMode
import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest
import com.dradanex.local_communicator_sdk.network.request.cancelkot.CancelOrderRequest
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
import com.dradanex.local_communicator_sdk.network.response.connectdevice.ConnectDevice
import com.dradanex.local_communicator_sdk.network.response.disconnectdevice.DisconnectDevice
import com.dradanex.local_communicator_sdk.network.response.manuallyadddevice.ManuallyAddDevice
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.network.service.Environment
import com.dradanex.local_communicator_sdk.utils.ScopeUtil
import kotlinx.coroutines.flow.Flow

/**
 * Being an object, there is exactly one instance per process, so every caller shares the
 * repositories set by the latest initRepo call; it serves as a LocalDataProvider through
 * getMetadata and getKots.
 */
object PosKdsRepo : LocalDataProvider {
    /**
     * These four lower-level collaborators are created only in initRepo and are then shared by the
     * domain repositories below.
     */
    private lateinit var remoteRepo: RemoteCommunication
    private lateinit var localRepo: LocalDeviceRepo
    private lateinit var localKotRepo: LocalKotRepo
    private lateinit var logManager: LogManager

    /**
     * Each domain repository is given the same localRepo and remoteRepo instances, so they all see
     * one device store and one remote channel.
     */
    private lateinit var deviceRepo: DeviceRepo
    private lateinit var kotRepo: KotRepo
    private lateinit var kotItemRepo: KotItemRepo
    private lateinit var orderRepo: OrderRepo

    /**
     * Kept for getMetadata and for the POS check and log payload in onKdsSourceChanged.
     */
    private lateinit var selfMetaData: MetaData


    /**
     * Assigns every field from the init calls below and returns this same object, so setup and use
     * can be chained; a second call reassigns all fields.
     */
    fun initRepo(
        context: Context,
        applicationEnvironment: Environment,
        metaData: MetaData,
        hostInfo: HostInfo,
        debug: Boolean,
        requestConfiguration: RequestRetryConfiguration,
        listener: OrderStatusListener?
    ): PosKdsRepo {

        // The two local stores are built first because the domain repositories built below take
        // them as arguments.
        this.localRepo = LocalDeviceRepoImpl.init(context)
        this.localKotRepo = LocalKotRepoImpl.INSTANCE.init(context)
        // Only the remote channel receives hostInfo and the retry configuration; the domain
        // repositories reach the network only through it.
        this.remoteRepo = RemoteCommunicationImpl.init(
            context = context,
            metaData = metaData,
            hostInfo = hostInfo,
            requestConfiguration = requestConfiguration
        )
        // Must exist before kotRepo and orderRepo, which receive it; deviceRepo and kotItemRepo
        // are not given the log manager.
        this.logManager = LogManagerImpl.init(
            context,
            applicationEnvironment,
            metaData,
            debug
        )

        this.selfMetaData = metaData

        // deviceRepo is the only domain repository given the debug flag and the only one not given
        // localKotRepo.
        this.deviceRepo = DeviceRepo.init(
            localRepo = this.localRepo,
            remoteRepo = this.remoteRepo,
            metaData = metaData,
            isDebug = debug,
        )

        this.kotRepo = KotRepo.init(
            localRepo = this.localRepo,
            localKotRepo = this.localKotRepo,
            remoteRepo = this.remoteRepo,
            metaData = metaData,
            logManager = this.logManager
        )

        this.kotItemRepo = KotItemRepo.init(
            localRepo = this.localRepo,
            localKotRepo = this.localKotRepo,
            remoteRepo = this.remoteRepo,
            metaData = metaData,
        )

        // Only orderRepo receives the OrderStatusListener, which may be null.
        this.orderRepo = OrderRepo.init(
            localRepo = this.localRepo,
            localKotRepo = this.localKotRepo,
            remoteRepo = this.remoteRepo,
            metaData = metaData,
            orderStatusListener = listener,
            logManager = logManager
        )


        return this
    }

    /*Device Handler Section*/

    override fun getMetadata(): MetaData = selfMetaData

    /**
     * The device methods from here on are straight delegations to deviceRepo, covering connection
     * events, discovery events and user-started connect, disconnect and manual add.
     */
    fun onNewDeviceConnected(connectDevice: ConnectDevice) =
        deviceRepo.onNewDeviceConnected(connectDevice)

    fun onDeviceDisconnected(disconnectDevice: DisconnectDevice) =
        deviceRepo.onDeviceDisconnected(disconnectDevice)

    fun onNewDeviceFound(hostInfo: HostInfo) = deviceRepo.onNewDeviceFound(hostInfo)
    fun onDeviceLost(hostInfo: HostInfo) = deviceRepo.onDeviceLost(hostInfo)

    fun onNewDeviceManuallyConnected(manuallyAddDevice: ManuallyAddDevice) =
        deviceRepo.onNewDeviceManuallyConnected(manuallyAddDevice)

    fun connectDevice(deviceUiModel: LocalDeviceUiModel, listener: ConnectionRequestListener) =
        deviceRepo.connectDevice(deviceUiModel, listener)

    fun disconnectDevice(deviceUiModel: LocalDeviceUiModel, listener: ConnectionRequestListener) =
        deviceRepo.disconnectDevice(deviceUiModel, listener)

    /**
     * The address and port go to deviceRepo as given, with no checks at this level.
     */
    fun manuallyAddDevice(ipAddress: String, port: Int, listener: ConnectionRequestListener) =
        deviceRepo.manuallyAddDevice(ipAddress, port, listener)

    /**
     * Suspends, so it must be called from a coroutine; the Flow methods below are plain functions
     * and emit later updates to collectors.
     */
    suspend fun getConnectedDeviceList() = deviceRepo.getConnectedDeviceList()
    fun flowConnectedDevices(): Flow<List<LocalDeviceUiModel>> =
        deviceRepo.flowConnectedDevices()

    fun flowAllDevices(): Flow<List<LocalDeviceUiModel>> =
        deviceRepo.flowAllDevices()

    fun hasAnyConnectedDevice(): Flow<Boolean> = deviceRepo.hasAnyConnectedDevice()

    /**
     * Suspends until the log manager's sync call returns.
     */
    suspend fun syncLogsWithServer() {
        logManager.syncLocalLogsWithServer()
    }


    /*KOT Handler Section*/

    fun syncStationKots(listener: SyncStatusListener) =
        kotRepo.syncStationKots(listener)

    /**
     * Unlike the other KOT calls, publishing takes the routed station id and no listener.
     */
    fun publishKots(request: PublishKotsRequest, routedStationId: String) =
        kotRepo.publishKots(request, routedStationId)

    fun startKot(request: StartKotRequest, listener: StartKotListener) =
        kotRepo.startKot(request, listener)

    fun holdKot(request: HoldKotRequest, listener: HoldKotListener) =
        kotRepo.holdKot(request, listener)

    fun resumeKot(request: ResumeKotRequest, listener: ResumeKotListener) =
        kotRepo.resumeKot(request, listener)

    fun completeKot(request: CompleteKotRequest, listener: CompleteKotListener) =
        kotRepo.completeKot(request, listener)

    /**
     * Adding an item is routed through kotRepo, not kotItemRepo, and needs the target station id.
     */
    fun addItemToKot(request: AddItemRequest, routedStationId: String, listener: AddItemListener) =
        kotRepo.addItemToKot(request, routedStationId, listener)

    /**
     * The notify methods hand the request to kotRepo without a result listener.
     */
    fun notifyStartKotRequestToKDS(request: StartKotRequest) {
        kotRepo.notifyStartKotRequestToKDS(request)
    }

    fun notifyCompleteKotRequestToKDS(request: CompleteKotRequest) {
        kotRepo.notifyCompleteKotRequestToKDS(request)
    }

    /*Item Handler Section*/

    fun decreaseItemQuantity(request: DecreaseItemRequest, listener: UpdateItemQuantityListener) =
        kotItemRepo.decreaseItemQuantity(request, listener)

    /**
     * Quantity changes go through two separate request types and share one listener type.
     */
    fun increaseItemQuantity(request: IncreaseItemRequest, listener: UpdateItemQuantityListener) =
        kotItemRepo.increaseItemQuantity(request, listener)

    fun holdItem(request: HoldItemRequest, listener: HoldItemListener) =
        kotItemRepo.holdItem(request, listener)

    fun resumeItem(request: ResumeItemRequest, listener: ResumeItemListener) =
        kotItemRepo.resumeItem(request, listener)

    fun cancelItem(request: CancelItemRequest, listener: CancelItemListener) =
        kotItemRepo.cancelItem(request, listener)

    /*Order Handler Section*/


    fun holdOrder(request: HoldOrderRequest, listener: HoldOrderListener) =
        orderRepo.holdOrder(request, listener)

    fun resumeOrder(request: ResumeOrderRequest, listener: ResumeOrderListener) =
        orderRepo.resumeOrder(request, listener)

    fun cancelOrder(request: CancelOrderRequest, listener: CancelOrderListener) =
        orderRepo.cancelOrder(request, listener)

    /*Utils section*/

    fun stopRepo() {
        // Stops the four domain repositories in this order; the local stores, remote channel and
        // log manager are not stopped here, and the fields stay assigned.
        deviceRepo.stopRepo()
        kotRepo.stopRepo()
        kotItemRepo.stopRepo()
        orderRepo.stopRepo()
    }

    /**
     * Implements LocalDataProvider; a null station id is passed through to kotRepo unchanged.
     */
    override suspend fun getKots(stationId: String?): List<LocalKot> =
        kotRepo.getKotsByStationId(stationId)

    suspend fun findKotByOrderId(orderId: String): List<LocalKot> =
        kotRepo.findKotByOrderId(orderId)

    /**
     * Cache cleanup is a plain call, while clearing old KOTs suspends and needs a coroutine.
     */
    fun cleanupKotCache() = kotRepo.cleanupKotCache()
    suspend fun clearOldKots() = kotRepo.clearOldKots()

    /**
     * The listener defaults to null so callers can omit it.
     */
    fun notifyResumeKotRequestToKDS(request: ResumeKotRequest, listener: ResumeKotListener? = null) {
        kotRepo.notifyResumeKotRequestToKDS(request, listener)
    }

    fun notifyHoldKotRequestToKDS(request: HoldKotRequest, listener: HoldKotListener? = null) {
        kotRepo.notifyHoldKotRequestToKDS(request, listener)
    }

    /**
     * Forwards an incoming request body to kotRepo so it can update the event logs of the KOTs
     * involved.
     */
    fun updateKotEventLogsFormIncomingRequest(request: RequestBody) =
        kotRepo.updateKotEventLogsFormIncomingRequest(request)


    /**
     * Valid only on a non-POS device; on a POS device error() throws IllegalStateException before
     * any logging starts.
     */
    fun onKdsSourceChanged(mode: OperationalMode) {
        if (selfMetaData.isPOSDevice()) {
            error("Can not call onKdsSourceChanged from POS")
        }
        // Returns without waiting for the log call; the message given here is the one tied to a
        // failed log attempt.
        ScopeUtil.fireAndForgetInScope(
            {
                // Built inside the block, so partnerId and kitchenId are read from selfMetaData
                // when the block runs.
                val data = KdsSourceLoggableData(
                    selfMetaData.partnerId,
                    selfMetaData.kitchenId,
                    mode
                )
                // Sends the source change as a realtime log rather than waiting for
                // syncLogsWithServer.
                logManager.realtimeLogKdsSource(data)
            },
            "Realtime Kds source change log failed"
        )
    }
}
