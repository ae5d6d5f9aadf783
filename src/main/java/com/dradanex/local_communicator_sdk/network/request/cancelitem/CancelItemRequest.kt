/*
 * Request body naming item unique ids to cancel within one kotId.
 */
package com.dradanex.local_communicator_sdk.network.request.cancelitem

import com.dradanex.local_communicator_sdk.network.request.RequestBody

data class CancelItemRequest(
  val kotId : String,
  val itemUniqueIds : List<String>,
) : RequestBody
