package com.dradanex.local_communicator_sdk.data.processor.item

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.UpdateItemQuantityRequest

/**
 * Common base of the increase and decrease processors, so KotItemRepo runs both the same way.
 */
abstract class UpdateItemQuantityProcessor<R : UpdateItemQuantityRequest> : BaseItemProcessor() {
    /**
     * Applies the request to the given kot and saves it.
     */
    abstract suspend fun processRequest(kot: LocalKot, repo: LocalKotRepo, request: R)
}
