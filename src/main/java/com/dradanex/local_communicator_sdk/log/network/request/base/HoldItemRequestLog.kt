/*
 * Records which items, by unique id, were put on hold in one kot.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

data class HoldItemRequestLog(
    val kotId: String,
    val itemUniqueIds: List<String>,
) : KotEventLogCommonResponse
