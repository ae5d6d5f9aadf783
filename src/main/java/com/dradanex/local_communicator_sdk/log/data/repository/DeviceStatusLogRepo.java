package com.dradanex.local_communicator_sdk.log.data.repository;

import com.dradanex.local_communicator_sdk.data.local.entity.DeviceStatusLog;

import java.util.List;

import jf.m_2;

import of.d_2;

/**
 * Storage for device status logs; each method takes a continuation and hands its result back as
 * Object.
 */
public interface DeviceStatusLogRepo {

    Object saveDeviceStatusLog(DeviceStatusLog deviceStatusLog, d_2<? super m_2> continuation);

    Object getAllDeviceStatusLogs(d_2<? super List<DeviceStatusLog>> continuation);

    Object deleteMultipleDeviceStatusLogs(List<DeviceStatusLog> deviceStatusLogs, d_2<? super m_2> continuation);
}
