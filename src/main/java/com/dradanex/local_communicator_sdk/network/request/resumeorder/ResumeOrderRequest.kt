/*
 * Carries a list of kotIds, so several are named at once, on BaseClientRequest.
 */
package com.dradanex.local_communicator_sdk.network.request.resumeorder

import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest

data class ResumeOrderRequest(
    val kotIds: List<String>
): BaseClientRequest()
