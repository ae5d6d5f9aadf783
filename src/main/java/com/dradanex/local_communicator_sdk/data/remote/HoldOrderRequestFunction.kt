/*
 * Exposes ApiService.holdOrder as a suspend function value (String, HoldOrderRequest) ->
 * HoldOrderResponse, invokable like a lambda from a coroutine.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.holdorder.HoldOrderRequest
import com.dradanex.local_communicator_sdk.network.response.HoldOrderResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class HoldOrderRequestFunction(private val receiver: ApiService) :
    suspend (String, HoldOrderRequest) -> HoldOrderResponse {
    /**
     * Arguments pass through unchanged; whatever holdOrder returns or throws reaches the caller.
     */
    override suspend fun invoke(p1: String, p2: HoldOrderRequest):HoldOrderResponse {
        return receiver.holdOrder(p1, p2)
    }
}
