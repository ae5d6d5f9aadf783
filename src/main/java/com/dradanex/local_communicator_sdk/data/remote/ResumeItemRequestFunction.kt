/*
 * Adapts ApiService.resumeItem into a suspend function value (String, ResumeItemRequest) ->
 * ResumeItemResponse that callers can store and invoke.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest
import com.dradanex.local_communicator_sdk.network.response.resumeitem.ResumeItemResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class ResumeItemRequestFunction(private val receiver: ApiService) :
    suspend (String, ResumeItemRequest) -> ResumeItemResponse {
    /**
     * Returns resumeItem's result unchanged; the caller's coroutine suspends until that call
     * returns.
     */
    override suspend fun invoke(p1: String, p2: ResumeItemRequest): ResumeItemResponse {
        return receiver.resumeItem(p1, p2)
    }
}
