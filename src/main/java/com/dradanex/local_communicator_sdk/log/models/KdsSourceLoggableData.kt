/*
 * Carries a partner id, kitchen id and operational mode as LoggableData.
 */
package com.dradanex.local_communicator_sdk.log.models

import com.dradanex.local_communicator_sdk.log.network.request.OperationalMode

data class KdsSourceLoggableData(
    val partnerId: String,
    val kitchenId: String,
    val operationalMode: OperationalMode
) : LoggableData
