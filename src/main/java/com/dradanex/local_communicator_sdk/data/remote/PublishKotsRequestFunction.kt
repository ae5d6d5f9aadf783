/*
 * Wraps ApiService.publishKots as a suspend function value (String, PublishKotsRequest) ->
 * PublishKOTsResponse.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest
import com.dradanex.local_communicator_sdk.network.response.PublishKOTsResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class PublishKotsRequestFunction(private val receiver: ApiService) :
    suspend (String, PublishKotsRequest) -> PublishKOTsResponse {
    /**
     * Thin delegation that does no checks on p2 and does not catch exceptions from publishKots.
     */
    override suspend fun invoke(p1: String, p2: PublishKotsRequest): PublishKOTsResponse {
        return receiver.publishKots(p1, p2)
    }
}
