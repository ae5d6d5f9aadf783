package com.dradanex.local_communicator_sdk.log.data.repository;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


import com.dradanex.local_communicator_sdk.data.local.LocalCommDb;
import com.dradanex.local_communicator_sdk.log.data.dao.KotEventLogDao;
import com.dradanex.local_communicator_sdk.log.data.entity.KotEventLog;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Shared instance holding a static DAO. init(context) must be called before any other method,
 * otherwise each one stops at its null check.
 */
public final class KotEventLogRepoImpl implements KotEventLogRepo {
    public static final KotEventLogRepoImpl INSTANCE = new KotEventLogRepoImpl();

    private static KotEventLogDao kotEventLogDao;

    private KotEventLogRepoImpl() {}

    /**
     * Calling this again is harmless: the DAO is created on the first call and reused afterwards,
     * even if a different context is passed. Returns this.
     */
    public final KotEventLogRepo init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (kotEventLogDao == null) {
            kotEventLogDao = LocalCommDb.Companion.getDatabase(context).kotEventLogDao();
        }
        return this;
    }

    /**
     * Saves a KotEventLog entity to the database.
     *
     * @param kotEventLog The KotEventLog entity to be saved.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    @Override
    public Object saveKotEventLog(final KotEventLog kotEventLog, final Continuation<? super Unit> continuation) {
        // Single read of the static field, so the check and the insert see the same DAO.
        KotEventLogDao kotEventLogDao = KotEventLogRepoImpl.kotEventLogDao;
        if (kotEventLogDao == null) {
            // init(context) has not been called yet
            Intrinsics.throwUninitializedPropertyAccessException("kotEventLogDao");
            // Reached only if the call above returns; throw null then raises a
            // NullPointerException, so nothing below runs.
            throw null;
        }
        // Runs synchronously on the caller's thread; the continuation is not touched.
        kotEventLogDao.insert(kotEventLog);
        return Unit.INSTANCE;
    }

    /**
     * Retrieves all KotEventLog entities from the database.
     *
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A list of KotEventLog entities representing the stored kot event logs.
     */
    @Override
    public Object getAllKotEventLogs(final Continuation<? super List<KotEventLog>> continuation) {
        KotEventLogDao kotEventLogDao = KotEventLogRepoImpl.kotEventLogDao;
        if (kotEventLogDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kotEventLogDao");
            throw null;
        }
        return kotEventLogDao.getAllKotEventLogs();
    }

    /**
     * Deletes multiple KotEventLog entities from the database.
     *
     * @param kotEventLogs A list of KotEventLog entities to be deleted.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    @Override
    public Object deleteMultipleKotEventLogs(final List<KotEventLog> kotEventLogs, final Continuation<? super Unit> continuation) {
        KotEventLogDao kotEventLogDao = KotEventLogRepoImpl.kotEventLogDao;
        if (kotEventLogDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kotEventLogDao");
            throw null;
        }
        kotEventLogDao.deleteMultiple(kotEventLogs);
        return Unit.INSTANCE;
    }
}
