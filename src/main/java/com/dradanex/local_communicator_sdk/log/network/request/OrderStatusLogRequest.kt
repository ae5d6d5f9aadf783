/*
 * Holds one order status log entry, with the order id, status and performer, as a request body.
 */
package com.dradanex.local_communicator_sdk.log.network.request

import com.dradanex.local_communicator_sdk.log.models.LogPerformer
import com.dradanex.local_communicator_sdk.network.request.RequestBody

/**
 * metaData may be null rather than an empty map.
 */
data class OrderStatusLogRequest(
    val orderId: String,
    val status: String,
    val metaData: Map<String, String>?,
    val performer: LogPerformer,
) : RequestBody
