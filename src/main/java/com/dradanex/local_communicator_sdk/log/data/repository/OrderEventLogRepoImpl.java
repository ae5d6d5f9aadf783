package com.dradanex.local_communicator_sdk.log.data.repository;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


import com.dradanex.local_communicator_sdk.data.local.LocalCommDb;
import com.dradanex.local_communicator_sdk.log.data.dao.OrderEventLogDao;
import com.dradanex.local_communicator_sdk.log.data.entity.OrderEventLog;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Shared instance with a static DAO; every method except init depends on init(context) having run
 * at least once.
 */
public final class OrderEventLogRepoImpl implements OrderEventLogRepo {
    public static final OrderEventLogRepoImpl INSTANCE = new OrderEventLogRepoImpl();

    private static OrderEventLogDao orderEventLogDao;

    private OrderEventLogRepoImpl() {}

    /**
     * The database is opened only while the DAO is still null, so repeated calls are cheap and
     * ignore the new context. Returns this.
     */
    public final OrderEventLogRepo init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (orderEventLogDao == null) {
            orderEventLogDao = LocalCommDb.Companion.getDatabase(context).orderEventLogDao();
        }
        return this;
    }

    /**
     * Saves an OrderEventLog entity to the database.
     *
     * @param orderEventLog The OrderEventLog entity to be saved.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    @Override
    public Object saveOrderEventLog(final OrderEventLog orderEventLog, final Continuation<? super Unit> continuation) {
        // Copy the static field into a local once, so the null test and the insert below act on
        // the same DAO.
        OrderEventLogDao orderEventLogDao = OrderEventLogRepoImpl.orderEventLogDao;
        if (orderEventLogDao == null) {
            // init(context) has not been called yet
            Intrinsics.throwUninitializedPropertyAccessException("orderEventLogDao");
            // Nothing after this line runs: if the call above returns, throw null raises a
            // NullPointerException.
            throw null;
        }
        // The continuation is never used; the insert finishes before the method returns.
        orderEventLogDao.insert(orderEventLog);
        return Unit.INSTANCE;
    }

    /**
     * Retrieves all OrderEventLog entities from the database.
     *
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A list of OrderEventLog entities representing the stored order event logs.
     */
    @Override
    public Object getAllOrderEventLogs(final Continuation<? super List<OrderEventLog>> continuation) {
        OrderEventLogDao orderEventLogDao = OrderEventLogRepoImpl.orderEventLogDao;
        if (orderEventLogDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderEventLogDao");
            throw null;
        }
        return orderEventLogDao.getAllOrderEventLogs();
    }

    /**
     * Deletes multiple OrderEventLog entities from the database.
     *
     * @param orderEventLogs A list of OrderEventLog entities to be deleted.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    @Override
    public Object deleteMultipleOrderEventLogs(final List<OrderEventLog> orderEventLogs, final Continuation<? super Unit> continuation) {
        OrderEventLogDao orderEventLogDao = OrderEventLogRepoImpl.orderEventLogDao;
        if (orderEventLogDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderEventLogDao");
            throw null;
        }
        orderEventLogDao.deleteMultiple(orderEventLogs);
        return Unit.INSTANCE;
    }
}
