/*
 * Request body adding a list of LocalItem entries under a kotId; kotId and replacedKotId stay
 * mutable, and replacedKotId defaults to null.
 */
package com.dradanex.local_communicator_sdk.network.request.additem

import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem

data class AddItemRequest(
    var kotId: String,
    val items: List<LocalItem>,
    var replacedKotId: String? = null
) : RequestBody
