/*
 * Holds one success flag for the KOT cache cleanup result, typed as a ResponseBody.
 */
package com.dradanex.local_communicator_sdk.network.response.cleanupkotcache

import com.dradanex.local_communicator_sdk.network.response.ResponseBody

data class CleanupKotCacheResponse(
    val isSucceeded: Boolean,
):ResponseBody
