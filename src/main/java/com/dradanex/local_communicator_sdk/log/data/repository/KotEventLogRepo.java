package com.dradanex.local_communicator_sdk.log.data.repository;

import com.dradanex.local_communicator_sdk.log.data.entity.KotEventLog;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Implemented by KotEventLogRepoImpl, which needs init(context) before any of these calls. Stored
 * rows are removed only by passing them back to deleteMultipleKotEventLogs.
 */
public interface KotEventLogRepo {

    /**
     * Saves a KotEventLog entity to the database.
     *
     * @param kotEventLog The KotEventLog entity to be saved.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    Object saveKotEventLog(KotEventLog kotEventLog, Continuation<? super Unit> continuation);

    /**
     * Retrieves all KotEventLog entities from the database.
     *
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A list of KotEventLog entities representing the stored kot event logs.
     */
    Object getAllKotEventLogs(Continuation<? super List<KotEventLog>> continuation);

    /**
     * Deletes multiple KotEventLog entities from the database.
     *
     * @param kotEventLogs A list of KotEventLog entities to be deleted.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    Object deleteMultipleKotEventLogs(List<KotEventLog> kotEventLogs, Continuation<? super Unit> continuation);
}
