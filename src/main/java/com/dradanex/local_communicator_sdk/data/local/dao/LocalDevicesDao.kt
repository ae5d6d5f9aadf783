/*
 * Declares the reads and writes for discovered local devices and their metadata. Reads return each
 * device joined with its optional metadata, either once as a list or as a Flow. Writes insert,
 * delete or update rows keyed by deviceUri or deviceId. Status and platform filters take enum
 * names as strings.
 */
package com.dradanex.local_communicator_sdk.data.local.dao

import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDevice
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDeviceWithMeta
import com.dradanex.local_communicator_sdk.data.local.entity.MetaDataEntity
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType
import kotlinx.coroutines.flow.Flow

interface LocalDevicesDao {
    /**
     * The status defaults to ConnectionStatus.ADDED.name, so callers get added devices unless they
     * pass another status name.
     */
    fun getConnectedDevices(status: String = ConnectionStatus.ADDED.name): List<LocalDeviceWithMeta>
    fun getConnectedDevicesByStationId(
        stationId: String,
        status: String = ConnectionStatus.ADDED.name
    ) : List<LocalDeviceWithMeta>
    fun flowConnectedDevices(status: String = ConnectionStatus.ADDED.name): Flow<List<LocalDeviceWithMeta>>
    fun flowAllDevices(): Flow<List<LocalDeviceWithMeta>>
    fun insert(device: LocalDevice)
    fun insertAll(devices: List<LocalDevice>)
    fun deleteDeviceByDeviceUri(deviceUri: String)
    fun deleteDeviceByDeviceId(deviceId: String)
    /**
     * metaDeviceId is nullable, matching LocalDevice.metaDeviceId, which links a device to
     * MetaDataEntity.deviceId.
     */
    fun setDeviceMetaData(deviceUri: String, metaDeviceId: String?)
    fun findDeviceByDeviceId(deviceId: String): LocalDeviceWithMeta?
    fun insertMetaData(metaData: MetaDataEntity): Long
    fun findDevice(host: String): LocalDeviceWithMeta?
    fun updateDeviceStatus(deviceUri: String, status: String)
    /**
     * Returns at most one device; the platform filter defaults to PlatformType.POS.name.
     */
    fun getConnectedPosDeviceByKitchenId(kitchenId: String, platformType: String = PlatformType.POS.name): LocalDeviceWithMeta?
    fun getDevicesWithMeta(): List<LocalDeviceWithMeta>
    fun getAllDevices(): List<LocalDevice>
}
