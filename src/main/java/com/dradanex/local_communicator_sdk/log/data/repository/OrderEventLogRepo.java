package com.dradanex.local_communicator_sdk.log.data.repository;

import com.dradanex.local_communicator_sdk.log.data.entity.OrderEventLog;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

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
    Object saveOrderEventLog(OrderEventLog orderEventLog, Continuation<? super Unit> continuation);

    /**
     * Retrieves all OrderEventLog entities from the database.
     *
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A list of OrderEventLog entities representing the stored order event logs.
     */
    Object getAllOrderEventLogs(Continuation<? super List<OrderEventLog>> continuation);

    /**
     * Deletes multiple OrderEventLog entities from the database.
     *
     * @param orderEventLogs A list of OrderEventLog entities to be deleted.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    Object deleteMultipleOrderEventLogs(List<OrderEventLog> orderEventLogs, Continuation<? super Unit> continuation);
}
