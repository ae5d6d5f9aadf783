/*
 * Response body with a non-null object id and creation timestamp, both strings.
 */
package com.dradanex.local_communicator_sdk.log.network.response

import com.dradanex.local_communicator_sdk.network.response.ResponseBody

internal data class ParentDeviceResponse(
    val objectId: String,
    val createdAt: String
): ResponseBody
