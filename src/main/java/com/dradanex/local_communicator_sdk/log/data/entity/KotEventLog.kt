/*
 * Records one logged event by performer, endpoint and payload string; id defaults to 0.
 */
package com.dradanex.local_communicator_sdk.log.data.entity

import com.dradanex.local_communicator_sdk.log.models.LogPerformer
import com.dradanex.local_communicator_sdk.network.service.Endpoints

data class KotEventLog(
    val id: Long = 0, val performer: LogPerformer, val endpoint: Endpoints, val payload: String
)
