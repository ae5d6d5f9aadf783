/*
 * Holds one success flag for the KOT completion result, typed as a ResponseBody.
 */
package com.dradanex.local_communicator_sdk.network.response.completekot

import com.dradanex.local_communicator_sdk.network.response.ResponseBody

data class CompleteKotResponse(
    val isSucceeded:Boolean
):ResponseBody
