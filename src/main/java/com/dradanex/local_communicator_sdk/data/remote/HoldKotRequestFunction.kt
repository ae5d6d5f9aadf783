/*
 * Wraps ApiService.holdKot as a suspend function value (String, HoldKotRequest) ->
 * HoldKotResponse.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest
import com.dradanex.local_communicator_sdk.network.response.holdkot.HoldKotResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class HoldKotRequestFunction(private val receiver: ApiService) :
    suspend (String, HoldKotRequest) -> HoldKotResponse {
    /**
     * Adds no logic of its own, so the result and any exception come straight from holdKot.
     */
    override suspend fun invoke(p1: String, p2: HoldKotRequest): HoldKotResponse {
        return receiver.holdKot(p1, p2)
    }
}
