package com.dradanex.local_communicator_sdk.data.remote

/**
 * A call that posts the same body on every attempt.
 */
class RetryableApiCallWithBody<B, T>(
    private val apiCall: suspend (String, B) -> T,
    private val body: B
) : RetryableCall<T> {
    override suspend fun run(url: String): T = apiCall(url, body)
}
