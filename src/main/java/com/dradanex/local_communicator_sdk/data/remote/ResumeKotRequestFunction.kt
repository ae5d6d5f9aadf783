/*
 * Wraps ApiService.resumeKot as a suspend function value (String, ResumeKotRequest) ->
 * ResumeKotResponse.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest
import com.dradanex.local_communicator_sdk.network.response.resumekot.ResumeKotResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class ResumeKotRequestFunction(private val receiver: ApiService) :
    suspend (String, ResumeKotRequest) -> ResumeKotResponse {
    /**
     * Both arguments go through in order, and since no error handling is added, failures from
     * resumeKot propagate.
     */
    override suspend fun invoke(p1: String, p2: ResumeKotRequest): ResumeKotResponse {
        return receiver.resumeKot(p1, p2)
    }
}
