/*
 * Response body holding only a success flag for the resume-order reply.
 */
package com.dradanex.local_communicator_sdk.network.response.resumeorder

import com.dradanex.local_communicator_sdk.network.response.ResponseBody

data class ResumeOrderResponse(
    val isSucceeded: Boolean
) : ResponseBody
