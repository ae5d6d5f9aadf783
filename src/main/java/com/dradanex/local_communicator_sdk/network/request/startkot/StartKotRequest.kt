/*
 * Carries a single kotId on BaseClientRequest, with the same shape as ResumeKotRequest.
 */
package com.dradanex.local_communicator_sdk.network.request.startkot

import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest

data class StartKotRequest(
    val kotId: String,
): BaseClientRequest()
