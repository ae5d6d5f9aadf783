/*
 * Storage contract for DeviceStatusLog rows: insert one at a time, read every row, and delete a
 * chosen batch.
 */
package com.dradanex.local_communicator_sdk.log.data.dao;

import com.dradanex.local_communicator_sdk.data.local.entity.DeviceStatusLog;

import java.util.List;

public interface DeviceStatusLogDao {
    void deleteMultiple(List<DeviceStatusLog> list);

    List<DeviceStatusLog> getAllDeviceStatusLogs();

    void insert(DeviceStatusLog deviceStatusLog);
}
