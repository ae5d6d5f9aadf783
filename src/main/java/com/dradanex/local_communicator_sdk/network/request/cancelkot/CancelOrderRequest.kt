/*
 * Client request to cancel an order by id, with an optional description that defaults to null.
 */
package com.dradanex.local_communicator_sdk.network.request.cancelkot

import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest

data class CancelOrderRequest(
    val orderId: String,
    val description: String? = null
) : BaseClientRequest()
