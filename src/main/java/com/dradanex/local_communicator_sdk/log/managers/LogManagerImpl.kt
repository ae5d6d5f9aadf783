/*
 * Records SDK activity logs and sends them to a remote server. Device-status, KOT-event and
 * order-event logs are saved through three local repositories and uploaded later in batches.
 * KDS-source and order-status events are sent right away. init must run first, because it assigns
 * the lateinit repositories, network client and metadata that the other members read. A failed
 * order-status send is stored as an order-event log, so syncLocalLogsWithServer can upload it
 * later, delete what the server accepted and then drop expired records.
 */
package com.dradanex.local_communicator_sdk.log.managers

import android.content.Context
import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.data.local.entity.DeviceStatusLog
import com.dradanex.local_communicator_sdk.extensions.isPOSDevice
import com.dradanex.local_communicator_sdk.log.data.RemoteServerNetworkCommunication
import com.dradanex.local_communicator_sdk.log.data.RemoteServerNetworkCommunicationImpl
import com.dradanex.local_communicator_sdk.log.data.entity.KotEventLog
import com.dradanex.local_communicator_sdk.log.data.entity.OrderEventLog
import com.dradanex.local_communicator_sdk.log.data.repository.DeviceStatusLogRepo
import com.dradanex.local_communicator_sdk.log.data.repository.DeviceStatusLogRepoImpl
import com.dradanex.local_communicator_sdk.log.data.repository.KotEventLogRepo
import com.dradanex.local_communicator_sdk.log.data.repository.KotEventLogRepoImpl
import com.dradanex.local_communicator_sdk.log.data.repository.OrderEventLogRepo
import com.dradanex.local_communicator_sdk.log.data.repository.OrderEventLogRepoImpl
import com.dradanex.local_communicator_sdk.log.mappers.LogDataMappers
import com.dradanex.local_communicator_sdk.log.models.DeviceStatusLoggableData
import com.dradanex.local_communicator_sdk.log.models.KdsSourceLoggableData
import com.dradanex.local_communicator_sdk.log.models.KotEventLoggableData
import com.dradanex.local_communicator_sdk.log.models.KotLogEventType
import com.dradanex.local_communicator_sdk.log.models.LogPerformer
import com.dradanex.local_communicator_sdk.log.models.OrderStatusLoggableData
import com.dradanex.local_communicator_sdk.log.network.request.ParentDeviceRequest
import com.dradanex.local_communicator_sdk.log.utils.LogUtil
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.network.service.Endpoints
import com.dradanex.local_communicator_sdk.network.service.Environment
import java.util.TimeZone

object LogManagerImpl : LogManager {
    /**
     * Largest number of records in one upload request. For example, 250 stored logs go out in
     * batches of 100, 100 and 50.
     */
    private const val API_BATCH_COUNT = 100

    /**
     * Set by init and copied into every device-status log saved afterwards.
     */
    private var autoConnectionEnabled: Boolean = false
    /**
     * Cached after the first device-status log on an allowed device. Nothing here resets it, so a
     * second init call keeps the earlier value.
     */
    private var parentObjectId: String? = null

    private lateinit var remoteServerNetworkCommunication: RemoteServerNetworkCommunication
    private lateinit var kotEventLogRepo: KotEventLogRepo
    private lateinit var orderEventLogRepo: OrderEventLogRepo
    private lateinit var deviceStatusLogRepo: DeviceStatusLogRepo
    private lateinit var selfMetaData: MetaData

    /**
     * A KOT event is recorded only on an allowed device and only when LogUtil maps its endpoint to
     * an event type other than LOG_NOT_SUPPORTED.
     */
    private fun canLogKotEvent(endpoints: Endpoints): Boolean {
        return isLogAllowedDevice()
                && LogUtil.INSTANCE.getEventTypeByEndPoint(endpoints) != KotLogEventType.LOG_NOT_SUPPORTED
    }

    /**
     * Loads every stored record of each kind and deletes those LogUtil marks as expired. Device
     * logs are aged by createdAt, the other two kinds by performer.performedAt. An expired record
     * is deleted whether or not it was ever uploaded.
     */
    private suspend fun clearExpiredLogs() {
        val deviceLogsToBeCleared = deviceStatusLogRepo
            .getAllDeviceStatusLogs()
            .filter {
                LogUtil.INSTANCE.isExpiredLog(it.createdAt)
            }
        deviceStatusLogRepo.deleteMultipleDeviceStatusLogs(deviceLogsToBeCleared)

        val kotEventLogsToBeCleared = kotEventLogRepo
            .getAllKotEventLogs()
            .filter {
                LogUtil.INSTANCE.isExpiredLog(it.performer.performedAt)
            }
        kotEventLogRepo.deleteMultipleKotEventLogs(kotEventLogsToBeCleared)

        val orderEventLogsToBeCleared = orderEventLogRepo
            .getAllOrderEventLogs()
            .filter {
                LogUtil.INSTANCE.isExpiredLog(it.performer.performedAt)
            }
        orderEventLogRepo.deleteMultipleOrderEventLogs(orderEventLogsToBeCleared)
    }

    /**
     * Asks the server for the parent object of this device, using the stored metadata with
     * kitchenId and kitchenName as the location. A network exception is not caught here and
     * reaches the caller.
     */
    private suspend fun getParentObjectId(): String {
        val deviceRequest = ParentDeviceRequest(
            deviceId = selfMetaData.deviceId,
            partnerId = selfMetaData.partnerId,
            platformType = selfMetaData.platformType,
            locationId = selfMetaData.kitchenId,
            locationName = selfMetaData.kitchenName,
            createdAt = LogUtil.INSTANCE.getCurrentUTCTimeWithDefaultZone()
        )
        return remoteServerNetworkCommunication.getParentObject(deviceRequest).objectId
    }

    /**
     * Gate shared by device-status and KOT logging. It depends on selfMetaData, so init must have
     * run.
     */
    private fun isLogAllowedDevice(): Boolean {
        return selfMetaData.isPOSDevice()
    }

    /**
     * Uploads all stored device-status logs in batches and deletes only those whose id, as a
     * string, the server lists as successful. Each batch's success ids are matched against the
     * full list, not only the batch. An exception stops the remaining batches, but deletions from
     * earlier batches stay in place.
     */
    private suspend fun sendDeviceStatusLog() {
        val allDeviceLogsToBeSent = deviceStatusLogRepo.getAllDeviceStatusLogs()
        if (allDeviceLogsToBeSent.isEmpty()) return

        try {
            allDeviceLogsToBeSent.chunked(API_BATCH_COUNT).forEach { deviceStatusLogs ->
                val requestBody = deviceStatusLogs.map(LogDataMappers.INSTANCE::toRequestModel)
                val deviceStatusBatchLogResponse = remoteServerNetworkCommunication
                    .sendDeviceStatusLogs(requestBody)
                // A null success list deletes nothing, so those records are sent again on the next
                // sync.
                deviceStatusBatchLogResponse.success?.let { successIds ->
                    val deviceStatusLogsToDelete = allDeviceLogsToBeSent.filter {
                        successIds.contains(it.id.toString())
                    }
                    deviceStatusLogRepo.deleteMultipleDeviceStatusLogs(deviceStatusLogsToDelete)
                }
            }
        } catch (ex: Exception) {
            SDKLogger.e(ex, "Failed to send Device status logs to the server")
        }
    }

    /**
     * Follows the same batch, acknowledge and delete pattern for KOT event logs. Records that are
     * not acknowledged stay stored for the next sync.
     */
    private suspend fun sendKotEventLogs() {
        val allKotEventLogsToBeSend = kotEventLogRepo.getAllKotEventLogs()
        if (allKotEventLogsToBeSend.isEmpty()) return

        try {
            allKotEventLogsToBeSend.chunked(API_BATCH_COUNT).forEach { orderEventLogsToBeSent ->
                val requestBody = orderEventLogsToBeSent.map(LogDataMappers.INSTANCE::toRequestModel)
                val kotEventBatchLogResponse = remoteServerNetworkCommunication
                    .sendKotEventLogs(requestBody)
                kotEventBatchLogResponse.success?.let { successIds ->
                    val orderEventLogsToDelete = allKotEventLogsToBeSend.filter {
                        successIds.contains(it.id.toString())
                    }
                    kotEventLogRepo.deleteMultipleKotEventLogs(orderEventLogsToDelete)
                }
            }
        } catch (ex: Exception) {
            SDKLogger.e(ex, "Failed to send Kot event logs to the server")
        }
    }

    /**
     * Follows the same batch, acknowledge and delete pattern for order event logs, including
     * entries saved by the realtime order-status fallback.
     */
    private suspend fun sendOrderEventLogs() {
        val allOrderLogsToBeSend = orderEventLogRepo.getAllOrderEventLogs()
        if (allOrderLogsToBeSend.isEmpty()) return

        try {
            allOrderLogsToBeSend.chunked(API_BATCH_COUNT).forEach { orderEventLogsToBeSent ->
                val requestBody = orderEventLogsToBeSent.map(LogDataMappers.INSTANCE::toRequestModel)
                val orderEventBatchLogResponse = remoteServerNetworkCommunication
                    .sendOrderEventLogs(requestBody)
                orderEventBatchLogResponse.success?.let { successIds ->
                    val orderEventLogsToDelete = allOrderLogsToBeSend.filter {
                        successIds.contains(it.id.toString())
                    }
                    orderEventLogRepo.deleteMultipleOrderEventLogs(orderEventLogsToDelete)
                }
            }
        } catch (ex: Exception) {
            SDKLogger.e(ex, "Failed to send order event status logs to the server")
        }
    }

    /**
     * Must be called before any other member. It creates the three repositories and the network
     * client for the given environment, and it returns this so calls can be chained. Calling it
     * again replaces all of them.
     */
    fun init(
        context: Context,
        applicationEnvironment: Environment,
        selfMetadata: MetaData,
        autoConnectionEnabled: Boolean
    ): LogManagerImpl {
        orderEventLogRepo = OrderEventLogRepoImpl.INSTANCE.init(context)
        kotEventLogRepo = KotEventLogRepoImpl.INSTANCE.init(context)
        deviceStatusLogRepo = DeviceStatusLogRepoImpl.INSTANCE.init(context)

        this.autoConnectionEnabled = autoConnectionEnabled
        selfMetaData = selfMetadata
        this.remoteServerNetworkCommunication = RemoteServerNetworkCommunicationImpl.INSTANCE
            .init(applicationEnvironment)
        return this
    }

    override suspend fun locallyLogDeviceStatus(data: DeviceStatusLoggableData) {
        // Destructures by position into metadata, connected host info and status.
        val (deviceMetadata, connectedHostInfo, deviceStatus) = data

        // Nothing is logged without device metadata.
        if (deviceMetadata == null) return

        if (!isLogAllowedDevice()) return

        // The parent object is fetched only once. If the fetch throws, no log is saved and the
        // exception propagates to the caller.
        if (parentObjectId == null) {
            parentObjectId = getParentObjectId()
        }

        val deviceMetadataEntity = Mappers.INSTANCE.toEntity(deviceMetadata)
        val connectedDeviceMetadataEntity = Mappers.INSTANCE.toEntity(connectedHostInfo)

        // parentObjectId is non-null here because the block above filled it. The timestamp and the
        // local time-zone name are captured at save time.
        val deviceStatusLog = DeviceStatusLog(
            metaDataEntity = deviceMetadataEntity,
            hostInfo = connectedDeviceMetadataEntity,
            parentObjectId = parentObjectId!!,
            status = deviceStatus,
            autoConnectionEnabled = autoConnectionEnabled,
            createdAt = LogUtil.INSTANCE.getCurrentUTCTimeWithDefaultZone(),
            localTimeZone = TimeZone.getDefault().displayName
        )

        deviceStatusLogRepo.saveDeviceStatusLog(deviceStatusLog)
    }

    override suspend fun locallyLogKotEvents(
        data: KotEventLoggableData,
        performer: LogPerformer
    ) {
        // Unsupported endpoints and non-allowed devices are skipped without any error.
        if (canLogKotEvent(data.endpoints)) {
            val kotEventLog = KotEventLog(
                endpoint = data.endpoints,
                payload = LogUtil.INSTANCE.serializeKotEventRequest(data.requestBody),
                performer = performer
            )

            kotEventLogRepo.saveKotEventLog(kotEventLog)
        }
    }

    /**
     * Sends immediately without storing anything locally. On failure the event is only logged, so
     * it is lost.
     */
    override suspend fun realtimeLogKdsSource(data: KdsSourceLoggableData) {
        val requestModel = LogDataMappers.INSTANCE.toRequestModel(data)

        try {
            remoteServerNetworkCommunication.sendKdsSourceEvent(requestModel)
        } catch (ex: Exception) {
            SDKLogger.e(ex, "Failed to send realtime kds source logs to the server")
        }
    }

    override suspend fun realtimeLogOrderStatus(
        data: OrderStatusLoggableData,
        performer: LogPerformer
    ) {
        // The request model is built before the try block, so the fallback below can serialize the
        // same payload.
        val requestModel = LogDataMappers.INSTANCE.toRequestModel(data, performer)
        try {
            remoteServerNetworkCommunication.sendOrderStatus(requestModel)
        } catch (ex: Exception) {
            // On failure the serialized request is stored with its status and performer, and the
            // next sync uploads it with the other order-event logs.
            SDKLogger.e(ex, "Failed to send realtime order update logs to the server")
            // Store the event locally so a later sync can send it
            orderEventLogRepo.saveOrderEventLog(
                OrderEventLog(
                    orderLogEventType = data.status,
                    payload = LogUtil.INSTANCE.serializeOrderStatusLog(requestModel),
                    performer = performer
                )
            )
        }
    }

    /**
     * Uploads all three kinds first and then clears expired records. The sends therefore see every
     * stored record before any expired one is deleted.
     */
    override suspend fun syncLocalLogsWithServer() {
        sendDeviceStatusLog()
        sendKotEventLogs()
        sendOrderEventLogs()
        clearExpiredLogs()
    }
}
