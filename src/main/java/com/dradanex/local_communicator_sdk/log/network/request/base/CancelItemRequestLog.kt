/*
 * Records which items, by unique id, were cancelled on one kot.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

data class CancelItemRequestLog(
    val kotId: String,
    val itemUniqueIds: List<String>,
) : KotEventLogCommonResponse
