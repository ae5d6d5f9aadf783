/*
 * Wraps ApiService.syncKot as a one-argument suspend function value (String) -> SyncKDSResponse.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.response.sync.SyncKDSResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class SyncRequestFunction(private val receiver: ApiService) :
    suspend (String) -> SyncKDSResponse {
    /**
     * Forwards only the string, and the result comes back unchanged.
     */
    override suspend fun invoke(p1: String): SyncKDSResponse {
        return receiver.syncKot(p1)
    }
}
