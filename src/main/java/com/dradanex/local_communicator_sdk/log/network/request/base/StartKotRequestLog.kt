/*
 * Carries only a kotId, typed as a KotEventLogCommonResponse value.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

data class StartKotRequestLog(
    val kotId: String
) : KotEventLogCommonResponse
