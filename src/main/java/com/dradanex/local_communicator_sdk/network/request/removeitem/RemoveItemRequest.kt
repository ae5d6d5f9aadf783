/*
 * Carries one kotId and a list of item ids, typed as a RequestBody.
 */
package com.dradanex.local_communicator_sdk.network.request.removeitem

import com.dradanex.local_communicator_sdk.network.request.RequestBody

data class RemoveItemRequest(
    val kotId: String,
    val itemIds: List<String>
) : RequestBody
