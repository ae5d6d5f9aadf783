/*
 * Describes a device registry that saves discovered or manually added hosts with their metadata,
 * looks devices up by host, id, kitchen or station, updates connection status and deletes entries.
 * The methods that take a Continuation are Kotlin suspend functions as seen from Java. Each
 * returns either its result or a suspension marker, and the Continuation's type argument gives the
 * real result type. The two Flow methods give streams of device lists rather than one snapshot. By
 * extending LogLocal with DeviceStatusLoggableData, the repository also takes part in device
 * status logging.
 */
package com.dradanex.local_communicator_sdk.data.local.repository;

import kotlinx.coroutines.flow.Flow;
import com.dradanex.local_communicator_sdk.data.ConnectionStatus;
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDevice;
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDeviceWithMeta;
import com.dradanex.local_communicator_sdk.data.local.entity.MetaDataEntity;
import com.dradanex.local_communicator_sdk.log.models.DeviceStatusLoggableData;
import com.dradanex.local_communicator_sdk.log.models.LogLocal;
import com.dradanex.local_communicator_sdk.model.HostInfo;
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LocalDeviceRepo extends LogLocal<DeviceStatusLoggableData> {
    Object addNewDevice(HostInfo hostInfo, Continuation<? super Unit> continuation);

    Object deleteDeviceByDeviceId(String deviceId, Continuation<? super Unit> continuation);

    Object deleteDeviceByDeviceUri(String deviceUri, Continuation<? super Unit> continuation);

    Flow<List<LocalDeviceUiModel>> flowAllDevices();

    Flow<List<LocalDeviceUiModel>> flowConnectedDevices();

    Object getAllDevices(Continuation<? super List<LocalDeviceUiModel>> continuation);

    Object getConnectedDevices(Continuation<? super List<LocalDeviceUiModel>> continuation);

    Object getConnectedDevicesByStationId(String stationId, Continuation<? super List<LocalDeviceUiModel>> continuation);

    Object getDevice(HostInfo hostInfo, Continuation<? super LocalDeviceWithMeta> continuation);

    Object getDeviceByDeviceId(String deviceId, Continuation<? super LocalDeviceWithMeta> continuation);

    Object getPosDeviceByKitchenId(String kitchenId, Continuation<? super LocalDeviceUiModel> continuation);

    Object saveDiscoveredDevices(List<LocalDevice> list, Continuation<? super Unit> continuation);

    Object saveMetaData(HostInfo hostInfo, MetaDataEntity metaDataEntity, Continuation<? super Unit> continuation);

    Object saveNewManualDevice(HostInfo hostInfo, MetaDataEntity metaDataEntity, Continuation<? super Unit> continuation);

    /**
     * Status can be set either from a stored LocalDevice or from the HostInfo of a connection;
     * both overloads take the new ConnectionStatus.
     */
    Object updateStatus(LocalDevice localDevice, ConnectionStatus connectionStatus, Continuation<? super Unit> continuation);

    Object updateStatus(HostInfo hostInfo, ConnectionStatus connectionStatus, Continuation<? super Unit> continuation);
}
