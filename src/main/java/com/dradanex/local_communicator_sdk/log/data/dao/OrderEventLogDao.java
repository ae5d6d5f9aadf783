/*
 * Declares the insert, batch delete and read-all operations on stored OrderEventLog entries.
 */
package com.dradanex.local_communicator_sdk.log.data.dao;

import com.dradanex.local_communicator_sdk.log.data.entity.OrderEventLog;

import java.util.List;

public interface OrderEventLogDao {
    void insert(final OrderEventLog orderEventLog);

    void deleteMultiple(final List<OrderEventLog> eventLogs);

    List<OrderEventLog> getAllOrderEventLogs();
}
