/*
 * Records one order event by performer, OrderLogEventType and payload string; id defaults to 0
 * when omitted.
 */
package com.dradanex.local_communicator_sdk.log.data.entity

import com.dradanex.local_communicator_sdk.log.models.LogPerformer
import com.dradanex.local_communicator_sdk.log.models.OrderLogEventType

data class OrderEventLog(
    val id: Long = 0,
    val performer: LogPerformer,
    val orderLogEventType: OrderLogEventType,
    val payload: String
)
