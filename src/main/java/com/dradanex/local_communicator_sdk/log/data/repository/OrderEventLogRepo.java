package com.dradanex.local_communicator_sdk.log.data.repository;

import com.dradanex.local_communicator_sdk.log.data.entity.OrderEventLog;

import java.util.List;

import jf.m_2;

import of.d_2;

/**
 * Implemented by OrderEventLogRepoImpl, which must be initialised with a context first. Rows leave
 * the store only through deleteMultipleOrderEventLogs with the entities to remove.
 */
public interface OrderEventLogRepo {

    /**
     * Saves an OrderEventLog entity to the database.
     *
     * @param orderEventLog The OrderEventLog entity to be saved.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    Object saveOrderEventLog(OrderEventLog orderEventLog, d_2<? super m_2> continuation);

    /**
     * Retrieves all OrderEventLog entities from the database.
     *
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A list of OrderEventLog entities representing the stored order event logs.
     */
    Object getAllOrderEventLogs(d_2<? super List<OrderEventLog>> continuation);

    /**
     * Deletes multiple OrderEventLog entities from the database.
     *
     * @param orderEventLogs A list of OrderEventLog entities to be deleted.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    Object deleteMultipleOrderEventLogs(List<OrderEventLog> orderEventLogs, d_2<? super m_2> continuation);
}
