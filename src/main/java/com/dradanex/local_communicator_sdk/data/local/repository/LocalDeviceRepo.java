package com.dradanex.local_communicator_sdk.data.local.repository;

import com.dradanex.local_communicator_sdk.data.ConnectionStatus;
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDevice;
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDeviceWithMeta;
import com.dradanex.local_communicator_sdk.data.local.entity.MetaDataEntity;
import com.dradanex.local_communicator_sdk.log.models.DeviceStatusLoggableData;
import com.dradanex.local_communicator_sdk.log.models.LogLocal;
import com.dradanex.local_communicator_sdk.model.HostInfo;
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel;

import java.util.List;

import jf.m_2;

import of.d_2;

/**
 * Device store that also logs device status through LogLocal. Each Object-returning method takes
 * its continuation as the last argument.
 */
public interface LocalDeviceRepo extends LogLocal<DeviceStatusLoggableData> {
    Object addNewDevice(HostInfo hostInfo, d_2<? super m_2> continuation);

    /**
     * A device can be removed either by its id or by its URI.
     */
    Object deleteDeviceByDeviceId(String deviceId, d_2<? super m_2> continuation);

    Object deleteDeviceByDeviceUri(String deviceUri, d_2<? super m_2> continuation);

    jg.d_2<List<LocalDeviceUiModel>> flowAllDevices();

    jg.d_2<List<LocalDeviceUiModel>> flowConnectedDevices();

    Object getAllDevices(d_2<? super List<LocalDeviceUiModel>> continuation);

    Object getConnectedDevices(d_2<? super List<LocalDeviceUiModel>> continuation);

    /**
     * Narrows getConnectedDevices to one station.
     */
    Object getConnectedDevicesByStationId(String stationId, d_2<? super List<LocalDeviceUiModel>> continuation);

    Object getDevice(HostInfo hostInfo, d_2<? super LocalDeviceWithMeta> continuation);

    Object getDeviceByDeviceId(String deviceId, d_2<? super LocalDeviceWithMeta> continuation);

    /**
     * Returns a single model, not a list, for the kitchen.
     */
    Object getPosDeviceByKitchenId(String kitchenId, d_2<? super LocalDeviceUiModel> continuation);

    Object saveDiscoveredDevices(List<LocalDevice> list, d_2<? super m_2> continuation);

    Object saveMetaData(HostInfo hostInfo, MetaDataEntity metaDataEntity, d_2<? super m_2> continuation);

    /**
     * Takes the same arguments as saveMetaData; the two differ only by name here.
     */
    Object saveNewManualDevice(HostInfo hostInfo, MetaDataEntity metaDataEntity, d_2<? super m_2> continuation);

    /**
     * Overloaded: this form locates the device by LocalDevice, the one below by HostInfo.
     */
    Object updateStatus(LocalDevice localDevice, ConnectionStatus connectionStatus, d_2<? super m_2> continuation);

    Object updateStatus(HostInfo hostInfo, ConnectionStatus connectionStatus, d_2<? super m_2> continuation);
}
