/*
 * Holds one success flag for the add item result, typed as a ResponseBody.
 */
package com.dradanex.local_communicator_sdk.network.response.addItem

import com.dradanex.local_communicator_sdk.network.response.ResponseBody

data class AddItemResponse(
    val isSucceeded: Boolean
):ResponseBody
