/*
 * Carries an order id and its log event type as loggable data, with metadata that stays settable
 * after construction.
 */
package com.dradanex.local_communicator_sdk.log.models

data class OrderStatusLoggableData(
    val orderId: String,
    val status: OrderLogEventType,
    var orderLogMetaData: OrderLogMetaData? = null
) : LoggableData
