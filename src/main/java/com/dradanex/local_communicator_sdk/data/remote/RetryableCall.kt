package com.dradanex.local_communicator_sdk.data.remote

/**
 * One attempt of a peer call against a complete URL; the retry manager calls run once per try.
 */
interface RetryableCall<T> {
    suspend fun run(url: String): T
}
