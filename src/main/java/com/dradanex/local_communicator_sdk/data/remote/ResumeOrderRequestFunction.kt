/*
 * Exposes ApiService.resumeOrder as a suspend function value (String, ResumeOrderRequest) ->
 * ResumeOrderResponse, usable wherever that function type is expected.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.resumeorder.ResumeOrderRequest
import com.dradanex.local_communicator_sdk.network.response.resumeorder.ResumeOrderResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class ResumeOrderRequestFunction(private val receiver: ApiService) :
    suspend (String, ResumeOrderRequest) -> ResumeOrderResponse {
    /**
     * Pure pass-through, so the result and any exception come straight from resumeOrder.
     */
    override suspend fun invoke(p1: String, p2: ResumeOrderRequest): ResumeOrderResponse {
        return receiver.resumeOrder(p1, p2)
    }
}
