/*
 * Wraps an ApiService as a suspend function value (String, CancelItemRequest) ->
 * CancelItemResponse, letting callers pass cancelItem around and call it like a lambda.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest
import com.dradanex.local_communicator_sdk.network.response.cencelitem.CancelItemResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class CancelItemFromKotRequestFunction(private val receiver: ApiService) :
    suspend (String, CancelItemRequest) -> CancelItemResponse {
    /**
     * Forwards p1 and p2 unchanged to cancelItem and returns its result; no exception is caught
     * here.
     */
    override suspend fun invoke(p1: String, p2: CancelItemRequest): CancelItemResponse {
        return receiver.cancelItem(p1, p2)
    }
}
