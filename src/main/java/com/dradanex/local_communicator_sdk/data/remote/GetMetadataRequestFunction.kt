/*
 * Wraps ApiService.getMetaData as a one-argument suspend function value (String) -> MetaData.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.network.service.ApiService

internal class GetMetadataRequestFunction(private val receiver: ApiService) :
    suspend (String) -> MetaData {
    /**
     * Unlike the wrappers that take a request object, this one forwards only the string argument.
     */
    override suspend fun invoke(p1: String): MetaData {
        return receiver.getMetaData(p1)
    }
}
