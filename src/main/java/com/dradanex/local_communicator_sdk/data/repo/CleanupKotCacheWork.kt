/*
 * Sends a cache cleanup request to only those connected devices whose metadata reports the KDS
 * platform type.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.managers.CleanupKotCacheRequestManager
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import com.dradanex.local_communicator_sdk.network.request.cleanupkotcache.CleanupKotCacheRequest
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType

internal suspend fun cleanupKotCacheWork() {
    val kdsDevices = mutableListOf<LocalDeviceUiModel>()

    KotRepo.localRepo.getConnectedDevices().forEach {
        // A device with null metadata is skipped, because the null-safe call gives null, which
        // never equals the KDS name.
        if (it.metaDataUiModel?.platformType == PlatformType.KDS.name) {
            kdsDevices.add(it)
        }
    }

    // The send result is not inspected, and an empty device list is still passed on.
    CleanupKotCacheRequestManager.INSTANCE.send(
        body = CleanupKotCacheRequest(),
        devices =kdsDevices,
        remoteCommunication = KotRepo.remoteRepo
    )
}
