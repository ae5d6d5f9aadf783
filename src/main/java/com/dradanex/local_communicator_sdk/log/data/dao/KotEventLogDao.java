/*
 * Storage contract for KotEventLog rows, shaped like DeviceStatusLogDao: single insert, read
 * everything, and batch delete.
 */
package com.dradanex.local_communicator_sdk.log.data.dao;

import com.dradanex.local_communicator_sdk.log.data.entity.KotEventLog;

import java.util.List;

public interface KotEventLogDao {
    void deleteMultiple(List<KotEventLog> list);

    List<KotEventLog> getAllKotEventLogs();

    void insert(KotEventLog kotEventLog);
}
