/*
 * Wraps one order status log request under a unique id as a request body.
 */
package com.dradanex.local_communicator_sdk.log.network.request

import com.dradanex.local_communicator_sdk.network.request.RequestBody

data class OrderEvenLogRequest(val uniqueId: String, val orderStatusUpdate: OrderStatusLogRequest) :
    RequestBody
