/*
 * Adapts an ApiService into a suspend function value of type (String, AddItemRequest) ->
 * AddItemResponse, so callers can hold and invoke it like a lambda.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest
import com.dradanex.local_communicator_sdk.network.response.addItem.AddItemResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class AddItemToKotRequestFunction(private val receiver: ApiService) :
    suspend (String, AddItemRequest) -> AddItemResponse {
    /**
     * Passes both arguments to addItem in order; anything addItem throws propagates.
     */
    override suspend fun invoke(p1: String, p2: AddItemRequest): AddItemResponse {
        return receiver.addItem(p1, p2)
    }
}
