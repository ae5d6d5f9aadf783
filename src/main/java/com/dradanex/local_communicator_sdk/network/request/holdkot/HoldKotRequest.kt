/*
 * Client request listing kotIds, with an optional HoldReason that defaults to null.
 */
package com.dradanex.local_communicator_sdk.network.request.holdkot

import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest

data class HoldKotRequest(
    val kotIds: List<String>,
    val reason: HoldReason? = null,
) : BaseClientRequest()
