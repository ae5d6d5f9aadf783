/*
 * Request body that pairs one kotId with the itemUniqueIds it covers.
 */
package com.dradanex.local_communicator_sdk.network.request.holditem

import com.dradanex.local_communicator_sdk.network.request.RequestBody

data class HoldItemRequest(
    val kotId: String,
    val itemUniqueIds: List<String>,
) : RequestBody
