/*
 * Request body for an event log entry that carries a unique id, an event type as a plain string
 * and the performer.
 */
package com.dradanex.local_communicator_sdk.log.network.request

import com.dradanex.local_communicator_sdk.log.models.LogPerformer
import com.dradanex.local_communicator_sdk.log.network.request.base.KotEventLogCommonResponse
import com.dradanex.local_communicator_sdk.network.request.RequestBody

/**
 * The payload is nullable, so an event can be logged without one.
 */
data class KotEvenLogRequest(
    val uniqueId: String,
    val eventType: String,
    val performer: LogPerformer,
    val payload: KotEventLogCommonResponse?
) : RequestBody
