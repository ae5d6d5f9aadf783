/*
 * Exposes ApiService.decreaseItemRequest as a suspend function value (String, DecreaseItemRequest)
 * -> UpdateItemQuantityResponse, sharing its response type with
 * IncreaseItemQuantityRequestFunction.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest
import com.dradanex.local_communicator_sdk.network.response.UpdateItemQuantityResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class DecreaseItemQuantityRequestFunction(private val receiver: ApiService) :
    suspend (String, DecreaseItemRequest) -> UpdateItemQuantityResponse {
    /**
     * Both arguments are passed through in order, unaltered, and the result is returned as is.
     */
    override suspend fun invoke(p1: String, p2: DecreaseItemRequest): UpdateItemQuantityResponse {
        return receiver.decreaseItemRequest(p1, p2)
    }
}
