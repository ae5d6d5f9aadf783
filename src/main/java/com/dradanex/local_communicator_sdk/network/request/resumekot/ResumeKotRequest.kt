/*
 * Carries a single kotId in a request built on BaseClientRequest.
 */
package com.dradanex.local_communicator_sdk.network.request.resumekot

import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest

data class ResumeKotRequest(
    val kotId: String,
) : BaseClientRequest()
