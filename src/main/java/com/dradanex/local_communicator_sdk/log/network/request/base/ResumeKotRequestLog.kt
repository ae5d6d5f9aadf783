/*
 * Carries a single kotId, typed as a KotEventLogCommonResponse value.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

data class ResumeKotRequestLog(
    val kotId: String
) : KotEventLogCommonResponse
