/*
 * Records the items added to one kot for the event log.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

data class AddItemRequestLog(
    val kotId: String,
    val items: List<LocalItemLog>,
) : KotEventLogCommonResponse
