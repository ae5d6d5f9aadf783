/*
 * Keeps the peer-device state as one shared object: init stores the local store, the remote calls
 * and this device's MetaData, then starts a status log that runs for as long as ioScope does. The
 * entry points for peer requests, discovery events and this device's own connect, disconnect and
 * manual add each launch their work on ioScope with a handler of their own and return before that
 * work runs, directly or through updateDeviceStatus. Devices that are found are either connected
 * at once and stored as ADDED, or stored as READY_TO_ADD so they can be connected by hand. The
 * device lists read straight from the local store.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDeviceWithMeta
import com.dradanex.local_communicator_sdk.data.local.repository.LocalDeviceRepo
import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import com.dradanex.local_communicator_sdk.network.response.connectdevice.ConnectDevice
import com.dradanex.local_communicator_sdk.network.response.disconnectdevice.DisconnectDevice
import com.dradanex.local_communicator_sdk.network.response.manuallyadddevice.ManuallyAddDevice
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Singleton for the peer devices: discovery results, connect and disconnect requests in both
 * directions, and the device lists. init() must run before any other member.
 */
internal object DeviceRepo : BaseRepo() {

    /**
     * Set only by init; both fields are internal so connectDeviceBlockInner can use them, and
     * reading either before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var localRepo: LocalDeviceRepo
    internal lateinit var remoteRepo: RemoteCommunication

    /**
     * This device's own MetaData, the reference that each found peer is compared with for
     * auto-connection.
     */
    private lateinit var selfMetaData: MetaData
    /**
     * Stays false until init copies isDebug into it, so before that no device is connected
     * automatically, and the && in shouldAutoConnectToDevice returns before it reads the
     * uninitialised selfMetaData.
     */
    private var autoConnectionEnabled: Boolean = false

    /**
     * One permit: the found-device and connected-device work never update the local store at the
     * same time.
     */
    internal val connectSemaphore = Semaphore(1)

    /**
     * isDebug carries the auto-connection setting from the SDK configuration.
     */
    fun init(
        localRepo: LocalDeviceRepo,
        remoteRepo: RemoteCommunication,
        metaData: MetaData,
        isDebug: Boolean
    ): DeviceRepo = apply {
        initRepo()
        this.localRepo = localRepo
        this.remoteRepo = remoteRepo
        this.selfMetaData = metaData
        this.autoConnectionEnabled = isDebug
        // Status changes of the peers are logged for as long as the repo runs.
        ioScope.launch(ListenDeviceStatusLogExceptionHandler()) {
            listenDeviceStatusLogWithinScope()
        }
    }

    /*Incoming requests from peers*/

    fun onNewDeviceConnected(connectDevice: ConnectDevice) {
        // Returns once the work is launched; failures go to the ConnectDeviceErrorHandler
        // installed on this launch, not back to the caller.
        ioScope.launch(ConnectDeviceErrorHandler(connectDevice)) {
            DeviceRepoNewDeviceConnectedWork(connectDevice).connect()
        }
    }

    fun onDeviceDisconnected(disconnectDevice: DisconnectDevice) {
        ioScope.launch(DisconnectDeviceErrorHandler(disconnectDevice)) {
            DisconnectDeviceBlock(disconnectDevice).execute()
        }
    }

    fun onNewDeviceManuallyConnected(manuallyAddDevice: ManuallyAddDevice) {
        ioScope.launch(ManuallyConnectedExceptionHandler(manuallyAddDevice)) {
            onNewDeviceManuallyConnectedWithinScope(manuallyAddDevice)
        }
    }

    /*Discovery*/

    fun onNewDeviceFound(hostInfo: HostInfo) {
        ioScope.launch(DeviceRepoNewDeviceFoundExceptionHandler(hostInfo)) {
            onNewDeviceFoundWithinScope(hostInfo)
        }
    }

    fun onDeviceLost(hostInfo: HostInfo) {
        // A lost device keeps its record and is only marked LOST, through the same launched status
        // update as any other status change.
        updateDeviceStatus(hostInfo, ConnectionStatus.LOST)
    }

    /*Requests of this device*/

    fun connectDevice(deviceUiModel: LocalDeviceUiModel, listener: ConnectionRequestListener) {
        ioScope.launch(CoroutineExceptionHandler { _, exception ->
            SDKLogger.e(exception, "Error connecting to: $deviceUiModel")
            // A null exception message reaches the listener as the text "null", because toString
            // on a null String? gives that.
            listener.onFailure(deviceUiModel.hostInfoUiModel, exception.message.toString())
        }) {
            connectDeviceWithinScope(deviceUiModel, listener)
        }
    }

    fun disconnectDevice(deviceUiModel: LocalDeviceUiModel, listener: ConnectionRequestListener) {
        ioScope.launch(DisconnectDeviceExceptionHandler(deviceUiModel, listener)) {
            disconnectDeviceWithinScope(deviceUiModel, listener)
        }
    }

    fun manuallyAddDevice(ipAddress: String, port: Int, listener: ConnectionRequestListener) {
        // The HostInfo is built once, before the launch, so the handler and the block work on the
        // same value.
        val hostInfo = HostInfo(ipAddress, port)
        ioScope.launch(ManuallyAddDeviceExceptionHandler(ipAddress, port, listener, hostInfo)) {
            ManuallyAddDeviceBlock(hostInfo, listener).execute()
        }
    }

    /*Device lists*/

    suspend fun getConnectedDeviceList(): List<LocalDeviceUiModel> = localRepo.getConnectedDevices()

    /**
     * Both flows are the local store's own, with no filtering or mapping added here.
     */
    fun flowConnectedDevices(): Flow<List<LocalDeviceUiModel>> = localRepo.flowConnectedDevices()

    fun flowAllDevices(): Flow<List<LocalDeviceUiModel>> = localRepo.flowAllDevices()

    /**
     * The flow is cold: emitHasAnyConnectedDevice runs anew for each collector, and nothing runs
     * until the flow is collected.
     */
    fun hasAnyConnectedDevice(): Flow<Boolean> = flow { emitHasAnyConnectedDevice() }

    /*Helpers of the found-device work*/

    internal suspend fun saveDeviceIfNew(hostInfo: HostInfo) {
        // Adds a record only when none exists for the host, so a device found again keeps its
        // existing record and status.
        if (localRepo.getDevice(hostInfo) == null) {
            localRepo.addNewDevice(hostInfo)
        }
    }

    internal suspend fun autoConnectOrSaveMetadataOfLocalDevice(metaData: MetaData, hostInfo: HostInfo) {
        // For example, with auto-connection on, a KDS that finds a POS of its own kitchen connects
        // to it, while one that finds another KDS, or a POS of another kitchen, only stores its
        // metadata with the default READY_TO_ADD.
        if (shouldAutoConnectToDevice(metaData)) {
            connectDeviceAutomatically(hostInfo, metaData)
        } else {
            saveMetaDataForLocalDevice(hostInfo, metaData)
        }
    }

    /**
     * With auto-connection on, a POS and a KDS of the same kitchen connect to each other.
     */
    internal fun shouldAutoConnectToDevice(metaData: MetaData): Boolean =
        autoConnectionEnabled &&
            metaData.kitchenId == selfMetaData.kitchenId &&
            metaData.platformType != selfMetaData.platformType

    internal suspend fun connectDeviceAutomatically(hostInfo: HostInfo, metaData: MetaData) {
        SDKLogger.d("Connecting automatically to: $hostInfo")
        remoteRepo.sendConnectDeviceRequest(hostInfo)
        // Runs only after the connect request returns, so a throwing request leaves no ADDED
        // record; the save is called directly rather than launched, so it finishes inside this
        // coroutine.
        saveMetaDataForLocalDeviceWithinScope(hostInfo, metaData, ConnectionStatus.ADDED)
    }

    /**
     * A device known by its id but found at another host keeps only the new record.
     */
    internal suspend fun deletePreviousLocalDeviceIfNeeded(
        hostInfo: HostInfo,
        metaData: MetaData,
        previousDevice: LocalDeviceWithMeta
    ) {
        val previousUri = previousDevice.localDevice.deviceUri
        // Equal URIs mean the device is at the same host and nothing is deleted; if a device id
        // stored for one host turns up at another host, the old record is deleted by its URI.
        if (previousUri != Mappers.INSTANCE.toEntity(hostInfo).asUri()) {
            SDKLogger.d("Removing the previous record of ${metaData.deviceId} at $previousUri")
            localRepo.deleteDeviceByDeviceUri(previousUri)
        }
    }

    fun saveMetaDataForLocalDevice(
        hostInfo: HostInfo,
        metaData: MetaData,
        status: ConnectionStatus = ConnectionStatus.READY_TO_ADD
    ) {
        // Launched, so the caller returns before the metadata is stored, unlike the direct save
        // made after an automatic connect.
        ioScope.launch(SaveMetaDataExceptionHandler(hostInfo)) {
            saveMetaDataForLocalDeviceWithinScope(hostInfo, metaData, status)
        }
    }

    fun updateDeviceStatus(hostInfo: HostInfo, status: ConnectionStatus) {
        // onDeviceLost comes here as well, so every status change goes through the same launched
        // update with its own handler.
        ioScope.launch(UpdateDeviceStatusExceptionHandler(hostInfo)) {
            updateDeviceStatusWithinScope(hostInfo, status)
        }
    }
}
