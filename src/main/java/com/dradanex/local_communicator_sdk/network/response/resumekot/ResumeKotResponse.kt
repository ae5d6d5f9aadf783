/*
 * Response body holding only a success flag for the resume-KOT reply.
 */
package com.dradanex.local_communicator_sdk.network.response.resumekot

import com.dradanex.local_communicator_sdk.network.response.ResponseBody

data class ResumeKotResponse(
    val isSucceeded: Boolean
) : ResponseBody
