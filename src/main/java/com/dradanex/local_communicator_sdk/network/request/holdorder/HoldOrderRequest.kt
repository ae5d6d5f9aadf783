/*
 * Client request that carries only a list of kotIds and no reason.
 */
package com.dradanex.local_communicator_sdk.network.request.holdorder

import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest

data class HoldOrderRequest(
    val kotIds: List<String>,
) : BaseClientRequest()
