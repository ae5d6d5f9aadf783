/*
 * Wraps an ApiService as a suspend function value (String, CancelOrderRequest) ->
 * CancelOrderResponse that delegates to cancelOrder.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.cancelkot.CancelOrderRequest
import com.dradanex.local_communicator_sdk.network.response.cancelkot.CancelOrderResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class CancelOrderRequestFunction(private val receiver: ApiService) :
    suspend (String, CancelOrderRequest) -> CancelOrderResponse {
    /**
     * Must be called from a coroutine; arguments go through in the same order, and any exception
     * from cancelOrder reaches the caller.
     */
    override suspend fun invoke(p1: String, p2: CancelOrderRequest): CancelOrderResponse {
        return receiver.cancelOrder(p1, p2)
    }
}
