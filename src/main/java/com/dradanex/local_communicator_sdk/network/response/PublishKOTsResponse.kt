/*
 * Holds one success flag for the KOT publish result, typed as a ResponseBody.
 */
package com.dradanex.local_communicator_sdk.network.response

data class PublishKOTsResponse(
    val isSucceeded:Boolean
):ResponseBody
