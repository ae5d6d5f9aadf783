package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.log.managers.LogManagerImpl
import com.dradanex.local_communicator_sdk.log.models.DeviceStatusLoggableData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every peer status change as a device status log.
 */
internal class DeviceStatusLogCollector : FlowCollector<DeviceStatusLoggableData> {
    override suspend fun emit(value: DeviceStatusLoggableData) {
        LogManagerImpl.locallyLogDeviceStatus(value)
    }
}
