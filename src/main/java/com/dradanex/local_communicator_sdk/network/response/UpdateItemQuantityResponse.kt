/*
 * Holds one success flag for the quantity update result, typed as a ResponseBody.
 */
package com.dradanex.local_communicator_sdk.network.response

data class UpdateItemQuantityResponse(
    val isSucceeded: Boolean
):ResponseBody
