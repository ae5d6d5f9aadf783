/*
 * Response body holding only a success flag for the start-KOT reply.
 */
package com.dradanex.local_communicator_sdk.network.response.startkot

import com.dradanex.local_communicator_sdk.network.response.ResponseBody

data class StartKotResponse(
    val isSucceeded: Boolean
) : ResponseBody
