/*
 * Adapts ApiService.startKot into a suspend function value (String, StartKotRequest) ->
 * StartKotResponse for callers that take such a function.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest
import com.dradanex.local_communicator_sdk.network.response.startkot.StartKotResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class StartKotRequestFunction(private val receiver: ApiService) :
    suspend (String, StartKotRequest) -> StartKotResponse {
    /**
     * Forwards p1 and p2 in order and returns startKot's result, catching nothing.
     */
    override suspend fun invoke(p1: String, p2: StartKotRequest): StartKotResponse {
        return receiver.startKot(p1, p2)
    }
}
