/*
 * Response body whose whole payload is a list of LocalKot objects for a KDS sync.
 */
package com.dradanex.local_communicator_sdk.network.response.sync

import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.response.ResponseBody

data class SyncKDSResponse(
    val kotList: List<LocalKot>
) : ResponseBody
