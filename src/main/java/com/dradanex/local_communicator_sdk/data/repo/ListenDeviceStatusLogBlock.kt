/*
 * Feeds every local log emission to a fresh DeviceStatusLogCollector.
 */
package com.dradanex.local_communicator_sdk.data.repo

internal suspend fun listenDeviceStatusLogBlock() {
    DeviceRepo.localRepo.onLog().collect(DeviceStatusLogCollector())
}
