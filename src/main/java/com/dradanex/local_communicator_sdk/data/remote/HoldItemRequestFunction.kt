/*
 * Adapts ApiService.holdItem into a suspend function value (String, HoldItemRequest) ->
 * HoldItemResponse for callers that take such a function.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest
import com.dradanex.local_communicator_sdk.network.response.holditem.HoldItemResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class HoldItemRequestFunction(private val receiver: ApiService) :
    suspend (String, HoldItemRequest) -> HoldItemResponse {
    /**
     * Forwards p1 and p2 in order and returns holdItem's result; exceptions propagate.
     */
    override suspend fun invoke(p1: String, p2: HoldItemRequest): HoldItemResponse {
        return receiver.holdItem(p1, p2)
    }
}
