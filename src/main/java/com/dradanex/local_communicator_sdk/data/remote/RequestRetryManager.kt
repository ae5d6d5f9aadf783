package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.data.remote.model.RequestRetryConfiguration

/**
 * Sends a call with retries, to the base URL of an added device or to a given URL.
 */
interface RequestRetryManager {
    suspend fun <T> sendRetryableRequestWithDeviceId(
        config: RequestRetryConfiguration,
        deviceId: String,
        endpoint: String,
        apiCall: RetryableCall<T>
    ): T

    suspend fun <T> sendRetryableRequestWithUrl(
        config: RequestRetryConfiguration,
        url: String,
        endpoint: String,
        apiCall: RetryableCall<T>
    ): T
}
