/*
 * Declares suspend-style storage for device status logs: each method takes a Kotlin Continuation
 * and returns Object, letting callers save one entry, read all entries, or delete a batch.
 */
package com.dradanex.local_communicator_sdk.log.data.repository;

import com.dradanex.local_communicator_sdk.data.local.entity.DeviceStatusLog;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DeviceStatusLogRepo {

    Object saveDeviceStatusLog(DeviceStatusLog deviceStatusLog, Continuation<? super Unit> continuation);

    Object getAllDeviceStatusLogs(Continuation<? super List<DeviceStatusLog>> continuation);

    Object deleteMultipleDeviceStatusLogs(List<DeviceStatusLog> deviceStatusLogs, Continuation<? super Unit> continuation);
}
