package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.model.HostInfo

/**
 * Saves the found host, asks it for its metadata and connects or saves it; see
 * DeviceRepoNewDeviceFoundWork.
 */
internal suspend fun onNewDeviceFoundBlock(hostInfo: HostInfo) {
    DeviceRepoNewDeviceFoundWork(hostInfo).find()
}
