/*
 * Holds one success flag for the order cancel result, typed as a ResponseBody.
 */
package com.dradanex.local_communicator_sdk.network.response.cancelkot

import com.dradanex.local_communicator_sdk.network.response.ResponseBody

data class CancelOrderResponse(
    val isSucceeded: Boolean
):ResponseBody
