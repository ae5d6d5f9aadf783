package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.listeners.BaseRequestListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object KotRepo {
    //KDS
    fun updateKotStatus(
        listener: BaseRequestListener,
        requestManager: BaseRequestManager,
        request: RequestBody
    ) {
        doWithinScopeWithHandler(listener) {
            withContext(Dispatchers.IO) {
                val posModel = localRepo.getPosDeviceByKitchenId(selfMetaData.kitchenId)
                // With no POS stored for this kitchen, the listener gets POSDoesNotExists and no
                // request is sent; the return leaves only the IO block.
                if (posModel == null) {
                    listener.onFailure(LocalRequestFailure.POSDoesNotExists(selfMetaData.kitchenId))
                    return@withContext
                }
                val res = requestManager.send(
                    request,
                    posModel,
                    remoteRepo
                )
                // Reached only when a POS was found.
                notifyListenerByRequestResult(res, listener)
            }
        }
    }
}
