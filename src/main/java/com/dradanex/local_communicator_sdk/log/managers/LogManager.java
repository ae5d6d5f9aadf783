package com.dradanex.local_communicator_sdk.log.managers;

import com.dradanex.local_communicator_sdk.log.models.DeviceStatusLoggableData;
import com.dradanex.local_communicator_sdk.log.models.KdsSourceLoggableData;
import com.dradanex.local_communicator_sdk.log.models.KotEventLoggableData;
import com.dradanex.local_communicator_sdk.log.models.LogPerformer;
import com.dradanex.local_communicator_sdk.log.models.OrderStatusLoggableData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Two paths: kot events and device status are stored on the device for a later
 * syncLocalLogsWithServer, while order status and KDS source are sent to the server at once.
 */
public interface LogManager {

    /**
     * Syncs all the logs stored locally with the server.
     */
    Object syncLocalLogsWithServer(Continuation<? super Unit> continuation);

    /**
     * Logs kot updates. These logs will be stored locally.
     */
    Object locallyLogKotEvents(KotEventLoggableData kotEventLoggableData, LogPerformer performer, Continuation<? super Unit> continuation);

    /**
     * Logs the KDS source data into the server in realtime.
     */
    Object realtimeLogKdsSource(KdsSourceLoggableData kdsSourceLoggableData, Continuation<? super Unit> continuation);

    /**
     * Logs order status changes realtime from the device into the server.
     */
    Object realtimeLogOrderStatus(OrderStatusLoggableData orderStatusLoggableData, LogPerformer performer, Continuation<? super Unit> continuation);

    /**
     * Logs the current connection status of the device locally.
     */
    Object locallyLogDeviceStatus(DeviceStatusLoggableData deviceStatusLoggableData, Continuation<? super Unit> continuation);
}
