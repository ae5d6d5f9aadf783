/*
 * Exposes ApiService.cleanupKotCache as a suspend function value of type (String,
 * CleanupKotCacheRequest) -> CleanupKotCacheResponse, so it can be stored or injected wherever
 * that function type is expected.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.request.cleanupkotcache.CleanupKotCacheRequest
import com.dradanex.local_communicator_sdk.network.response.cleanupkotcache.CleanupKotCacheResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class CleanupKotCacheRequestFunction(private val receiver: ApiService) :
    suspend (String, CleanupKotCacheRequest) -> CleanupKotCacheResponse {
    /**
     * Pure delegation that adds no retry, caching or error handling.
     */
    override suspend fun invoke(p1: String, p2: CleanupKotCacheRequest): CleanupKotCacheResponse {
        return receiver.cleanupKotCache(p1, p2)
    }
}
