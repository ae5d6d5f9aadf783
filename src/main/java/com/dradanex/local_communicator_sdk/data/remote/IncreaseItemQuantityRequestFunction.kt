/*
 * Exposes ApiService.increaseItemRequest as a suspend function value (String, IncreaseItemRequest)
 * -> UpdateItemQuantityResponse, mirroring DecreaseItemQuantityRequestFunction with the same
 * response type.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest
import com.dradanex.local_communicator_sdk.network.response.UpdateItemQuantityResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class IncreaseItemQuantityRequestFunction(private val receiver: ApiService) :
    suspend (String, IncreaseItemRequest) -> UpdateItemQuantityResponse {
    /**
     * Forwards both arguments in order and returns the result as is.
     */
    override suspend fun invoke(p1: String, p2: IncreaseItemRequest): UpdateItemQuantityResponse {
        return receiver.increaseItemRequest(p1, p2)
    }
}
