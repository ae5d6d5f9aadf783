package com.dradanex.local_communicator_sdk.managers

import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.request.RequestResultModel
import java.util.HashMap

data class RequestManagerResult (
        val devices: HashMap<RequestResultModel, Boolean>,
        val request: RequestBody
) {

    /**
     * Declared outside the constructor, so it is not part of equals, hashCode or copy.
     */
    var orderActionFailResult: OrderActionFailResult? = null

    /**
     * Computed once at construction; later changes to devices do not update it.
     */
    val requestResultType = parseResultType(devices)

}
