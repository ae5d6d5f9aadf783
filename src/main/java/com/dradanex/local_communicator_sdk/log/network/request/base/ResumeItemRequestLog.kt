/*
 * Pairs one kotId with its item unique ids as a KotEventLogCommonResponse.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

data class ResumeItemRequestLog(
    val kotId: String, val itemUniqueIds: List<String>
) : KotEventLogCommonResponse
