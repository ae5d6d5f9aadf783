/*
 * Emits, for each connected-device list from local storage, true when the list is non-empty.
 */
package com.dradanex.local_communicator_sdk.data.repo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal suspend fun FlowCollector<Boolean>.emitHasAnyConnectedDevice() {
    DeviceRepo.localRepo.flowConnectedDevices().collect {
        emit(it.isNotEmpty())
    }
}
