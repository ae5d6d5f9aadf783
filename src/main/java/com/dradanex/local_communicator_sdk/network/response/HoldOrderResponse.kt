/*
 * Holds one success flag for the order hold result, typed as a ResponseBody.
 */
package com.dradanex.local_communicator_sdk.network.response

data class HoldOrderResponse(
    val isSucceeded:Boolean
):ResponseBody
