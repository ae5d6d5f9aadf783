/*
 * Turns ApiService.completeKot into a suspend function value (String, CompleteKotRequest) ->
 * CompleteKotResponse that callers invoke like a lambda.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest
import com.dradanex.local_communicator_sdk.network.response.completekot.CompleteKotResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class CompleteKotRequestFunction(private val receiver: ApiService) :
    suspend (String, CompleteKotRequest) -> CompleteKotResponse {
    /**
     * Returns exactly what completeKot returns; failures thrown there propagate unchanged.
     */
    override suspend fun invoke(p1: String, p2: CompleteKotRequest): CompleteKotResponse {
        return receiver.completeKot(p1, p2)
    }
}
