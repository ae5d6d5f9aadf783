package com.dradanex.local_communicator_sdk.data.remote

/**
 * A call that needs only the URL, such as GET /meta and GET /kot/sync.
 */
class RetryableApiCall<T>(private val apiCall: suspend (String) -> T) : RetryableCall<T> {
    override suspend fun run(url: String): T = apiCall(url)
}
