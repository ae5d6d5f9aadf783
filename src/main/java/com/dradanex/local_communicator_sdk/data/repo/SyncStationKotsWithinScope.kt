/*
 * Fetches the kitchen's kot list from the remote repository on the IO dispatcher and hands it to a
 * sync listener.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.data.Mappers
import com.dradanex.local_communicator_sdk.listeners.SyncStatusListener
import com.dradanex.local_communicator_sdk.utils.LocalDeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncStationKotsWithinScope(listener: SyncStatusListener) {
    withContext(Dispatchers.IO) {
        val kotHostInfoModel =
            LocalDeviceUtil.checkPOSDeviceExists(KotRepo.localRepo, KotRepo.selfMetaData.kitchenId)
        // If the device lookup or this request throws, onSuccess is never called and the exception
        // leaves withContext; onSuccess itself runs on an IO thread.
        val kotList = KotRepo.remoteRepo.syncRequest(Mappers.INSTANCE.toRequestModel(kotHostInfoModel.hostInfoUiModel)).kotList
        listener.onSuccess(
            kotList
        )
    }
}
