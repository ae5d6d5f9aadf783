package com.dradanex.local_communicator_sdk.log.data.repository;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


import com.dradanex.local_communicator_sdk.data.local.LocalCommDb;
import com.dradanex.local_communicator_sdk.data.local.entity.DeviceStatusLog;
import com.dradanex.local_communicator_sdk.log.data.dao.DeviceStatusLogDao;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Single shared instance whose DAO is static, so init(context) has to run once before any save,
 * read or delete, or those calls stop at their null check.
 */
public final class DeviceStatusLogRepoImpl implements DeviceStatusLogRepo {
    public static final DeviceStatusLogRepoImpl INSTANCE = new DeviceStatusLogRepoImpl();

    private static DeviceStatusLogDao deviceStatusLogDao;

    private DeviceStatusLogRepoImpl() {}

    /**
     * Only the first call opens the database; later calls keep the existing DAO whatever context
     * they pass. Returns this so calls can be chained.
     */
    public final DeviceStatusLogRepo init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (deviceStatusLogDao == null) {
            deviceStatusLogDao = LocalCommDb.Companion.getDatabase(context).deviceStatusLogDao();
        }
        return this;
    }

    /**
     * Saves the given device status log entity to the database.
     *
     * @param deviceStatusLog The DeviceStatusLog entity to be saved.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    @Override
    public Object saveDeviceStatusLog(final DeviceStatusLog deviceStatusLog, final Continuation<? super Unit> continuation) {
        // The static field is read once into a local, so the null check and the call below use the
        // same reference.
        DeviceStatusLogDao deviceStatusLogDao = DeviceStatusLogRepoImpl.deviceStatusLogDao;
        if (deviceStatusLogDao == null) {
            // init(context) has not been called yet
            Intrinsics.throwUninitializedPropertyAccessException("deviceStatusLogDao");
            // Execution never goes past here: if the call above returns, throw null raises a
            // NullPointerException.
            throw null;
        }
        // The continuation is never used; the insert runs on the calling thread and the result is
        // returned directly.
        deviceStatusLogDao.insert(deviceStatusLog);
        return Unit.INSTANCE;
    }

    /**
     * Retrieves all device status logs from the database.
     *
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A list of DeviceStatusLog entities representing the stored device status logs.
     */
    @Override
    public Object getAllDeviceStatusLogs(final Continuation<? super List<DeviceStatusLog>> continuation) {
        DeviceStatusLogDao deviceStatusLogDao = DeviceStatusLogRepoImpl.deviceStatusLogDao;
        if (deviceStatusLogDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceStatusLogDao");
            throw null;
        }
        return deviceStatusLogDao.getAllDeviceStatusLogs();
    }

    /**
     * Deletes multiple device status log entities from the database.
     *
     * @param deviceStatusLogs A list of DeviceStatusLog entities to be deleted.
     * @param continuation A continuation object for handling the suspension of this function.
     * @return A Kotlin Unit indicating completion of the operation.
     */
    @Override
    public Object deleteMultipleDeviceStatusLogs(final List<DeviceStatusLog> deviceStatusLogs, final Continuation<? super Unit> continuation) {
        DeviceStatusLogDao deviceStatusLogDao = DeviceStatusLogRepoImpl.deviceStatusLogDao;
        if (deviceStatusLogDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceStatusLogDao");
            throw null;
        }
        deviceStatusLogDao.deleteMultiple(deviceStatusLogs);
        return Unit.INSTANCE;
    }
}
