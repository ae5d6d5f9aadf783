/*
 * Wraps a list of LocalKotLog entries as one KotEventLogCommonResponse.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

data class PublishKotsRequestLog(
    val kots: List<LocalKotLog>
) : KotEventLogCommonResponse
