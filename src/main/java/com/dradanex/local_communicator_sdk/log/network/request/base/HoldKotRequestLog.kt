/*
 * Records a hold on a list of kots, with an optional reason.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldReason

/**
 * Both fields default to null, so HoldKotRequestLog() with no arguments is valid.
 */
data class HoldKotRequestLog(
    val kotIds: List<String>? = null,
    val reason: HoldReason? = null,
) : KotEventLogCommonResponse
