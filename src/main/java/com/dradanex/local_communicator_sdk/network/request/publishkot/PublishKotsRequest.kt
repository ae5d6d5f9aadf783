/*
 * Wraps a list of kots as one request body through the RequestBody interface.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot

import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot

data class PublishKotsRequest(
    val kots: List<LocalKot>
) : RequestBody
