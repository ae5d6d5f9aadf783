/*
 * Records the completion of a single kot, identified only by its id.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

data class CompleteKotRequestLog(
    val kotId: String,
) : KotEventLogCommonResponse
