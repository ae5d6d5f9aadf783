/*
 * Carries one kotId and a list of item unique ids, typed as a RequestBody.
 */
package com.dradanex.local_communicator_sdk.network.request.resumeitem

import com.dradanex.local_communicator_sdk.network.request.RequestBody

data class ResumeItemRequest(
    val kotId: String,
    val itemUniqueIds: List<String>,
): RequestBody
