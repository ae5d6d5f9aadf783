/*
 * Request body naming a partner, a location and that location's operational mode.
 */
package com.dradanex.local_communicator_sdk.log.network.request

import com.dradanex.local_communicator_sdk.network.request.RequestBody

data class KdsSourceUpdateEventRequest(
    val partnerId: String,
    val locationId: String,
    val operationalMode: OperationalMode
) : RequestBody
