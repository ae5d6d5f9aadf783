/*
 * Keeps a database-backed record of local devices for the SDK, turns stored rows into UI models,
 * and emits a log event on each status change made through the HostInfo overload of updateStatus.
 * Call init before any other member, since the DAO is lateinit and an earlier call throws. A
 * device row is keyed by the URI built from its HostInfo via Mappers.toEntity(...).asUri(), and
 * its metadata is linked to that row by deviceId. Both the single-row writes and the status
 * changes locate the device through that URI.
 */
package com.dradanex.local_communicator_sdk.data.local.repository

import android.content.Context
import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.data.local.LocalCommDb
import com.dradanex.local_communicator_sdk.data.local.dao.LocalDevicesDao
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDevice
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDeviceWithMeta
import com.dradanex.local_communicator_sdk.data.local.entity.MetaDataEntity
import com.dradanex.local_communicator_sdk.log.models.DeviceStatusLoggableData
import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

internal object LocalDeviceRepoImpl : LocalDeviceRepo {
    private lateinit var localDevicesDao: LocalDevicesDao
    /**
     * Built with default arguments, so it has no replay and no extra buffer. emit suspends until
     * every current subscriber of onLog has received the event. With no subscribers, the event is
     * dropped.
     */
    private val deviceStatusChangeFlow =
        MutableSharedFlow<DeviceStatusLoggableData>()

    /**
     * Idempotent: only the first call's context opens the database, and later calls return the
     * same singleton.
     */
    fun init(context: Context): LocalDeviceRepo {
        if (!LocalDeviceRepoImpl::localDevicesDao.isInitialized) {
            localDevicesDao =
                LocalCommDb.getDatabase(context).localDevicesDao()
        }
        return this
    }

    override fun onLog(): Flow<DeviceStatusLoggableData> {
        return deviceStatusChangeFlow
    }

    /**
     * A new row starts as DISCOVERED with no metadata linked; saveMetaData adds the link later.
     */
    override suspend fun addNewDevice(hostInfo: HostInfo) {
        localDevicesDao.insert(
            LocalDevice(
                hostInfo = Mappers.INSTANCE.toEntity(hostInfo),
                status = ConnectionStatus.DISCOVERED,
            )
        )
    }

    override suspend fun saveDiscoveredDevices(devices: List<LocalDevice>) {
        localDevicesDao.insertAll(devices)
    }

    override suspend fun deleteDeviceByDeviceId(deviceId: String) {
        localDevicesDao.deleteDeviceByDeviceId(deviceId)
    }

    override suspend fun getDeviceByDeviceId(deviceId: String): LocalDeviceWithMeta? {
        return localDevicesDao.findDeviceByDeviceId(deviceId)
    }

    override suspend fun deleteDeviceByDeviceUri(deviceUri: String) {
        localDevicesDao.deleteDeviceByDeviceUri(deviceUri)
    }

    override fun flowConnectedDevices(): Flow<List<LocalDeviceUiModel>> {
        // Each list the DAO emits is mapped whole, so collectors receive a fresh list of UI models
        // on every database change the DAO reports.
        return localDevicesDao.flowConnectedDevices().map {
            it.map { localDeviceWithMeta ->
                Mappers.INSTANCE.toUiModel(
                    localDeviceWithMeta.localDevice, localDeviceWithMeta.metaDataEntity
                )
            }
        }
    }

    override fun flowAllDevices(): Flow<List<LocalDeviceUiModel>> {
        return localDevicesDao.flowAllDevices().map {
            it.map { localDeviceWithMeta ->
                Mappers.INSTANCE.toUiModel(
                    localDeviceWithMeta.localDevice, localDeviceWithMeta.metaDataEntity
                )
            }
        }
    }

    override suspend fun getConnectedDevices(): List<LocalDeviceUiModel> {
        return localDevicesDao.getConnectedDevices().map {
            Mappers.INSTANCE.toUiModel(
                it.localDevice, it.metaDataEntity
            )
        }
    }

    override suspend fun getConnectedDevicesByStationId(stationId: String): List<LocalDeviceUiModel> {
        return localDevicesDao.getConnectedDevicesByStationId(stationId).map {
            Mappers.INSTANCE.toUiModel(
                it.localDevice, it.metaDataEntity
            )
        }
    }

    override suspend fun getAllDevices(): List<LocalDeviceUiModel> {
        return localDevicesDao.getDevicesWithMeta().map {
            Mappers.INSTANCE.toUiModel(
                it.localDevice, it.metaDataEntity
            )
        }
    }

    /**
     * Passes the POS platform type as a string for the DAO query. Returns null when no matching
     * connected row exists.
     */
    override suspend fun getPosDeviceByKitchenId(kitchenId: String): LocalDeviceUiModel? {
        return localDevicesDao.getConnectedPosDeviceByKitchenId(
            kitchenId = kitchenId,
            platformType = PlatformType.POS.toString()
        )?.let {
            Mappers.INSTANCE.toUiModel(
                it.localDevice, it.metaDataEntity
            )
        }
    }

    /**
     * Order matters. Any rows the DAO matches by this deviceId are removed first, so saving again
     * replaces rather than duplicates. The row must exist before saveMetaData can link it by URI.
     * updateStatus runs last, so it reads back the linked metadata and moves the device from
     * DISCOVERED to READY_TO_ADD.
     */
    override suspend fun saveNewManualDevice(hostInfo: HostInfo, metaDataEntity: MetaDataEntity) {
        deleteDeviceByDeviceId(deviceId = metaDataEntity.deviceId)
        addNewDevice(hostInfo)
        saveMetaData(hostInfo, metaDataEntity)
        updateStatus(hostInfo, ConnectionStatus.READY_TO_ADD)
    }

    /**
     * The metadata row is inserted before the device row is pointed at its deviceId.
     */
    override suspend fun saveMetaData(hostInfo: HostInfo, metaDataEntity: MetaDataEntity) {
        localDevicesDao.insertMetaData(metaDataEntity)
        localDevicesDao.setDeviceMetaData(
            deviceUri = Mappers.INSTANCE.toEntity(hostInfo).asUri(),
            metaDeviceId = metaDataEntity.deviceId
        )
    }

    override suspend fun updateStatus(hostInfo: HostInfo, status: ConnectionStatus) {
        // The status is stored as the enum constant's name.
        localDevicesDao.updateDeviceStatus(Mappers.INSTANCE.toEntity(hostInfo).asUri(), status.name)

        // The device is read after the update, so the event carries the current metadata. It is
        // null when no row matches the URI or no metadata is linked.
        val deviceMetaData = getDevice(hostInfo)?.metaDataEntity
        deviceStatusChangeFlow.emit(
            DeviceStatusLoggableData(
                metadata = deviceMetaData?.let { Mappers.INSTANCE.toRequestModel(it) },
                hostInfo = hostInfo,
                connectionStatus = status,
            )
        )
    }

    override suspend fun getDevice(hostInfo: HostInfo): LocalDeviceWithMeta? {
        return localDevicesDao.findDevice(Mappers.INSTANCE.toEntity(hostInfo).asUri())
    }

    /**
     * Unlike the HostInfo overload, this one uses the stored deviceUri directly and emits no log
     * event.
     */
    override suspend fun updateStatus(device: LocalDevice, status: ConnectionStatus) {
        localDevicesDao.updateDeviceStatus(device.deviceUri, status.name)
    }

}
