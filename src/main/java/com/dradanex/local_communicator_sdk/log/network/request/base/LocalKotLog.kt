/*
 * Holds a log-side snapshot of one kot: its brand, routing and eligible stations, items as
 * LocalItemLog entries, order and timing data, and status. It reuses the publish request's brand,
 * delivery, source and status types.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalBrandInfo
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalDeliveryType
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalSourceInfo

/**
 * Eight of the twenty-two properties are var and can change in place; because they feed equals and
 * hashCode, changing one moves a stored instance's hash.
 */
data class LocalKotLog(
    val brandInfo: LocalBrandInfo,
    val routedStationId: String,
    val comment: String?,
    val deliveryType: LocalDeliveryType,
    var displayOnLive: Boolean,
    val eligibleStationIds: List<String>,
    val externalId: String,
    var id: String,
    var originalId: String?,
    var isEligible: Boolean,
    val isSelected: Boolean,
    val items: List<LocalItemLog>,
    val orderExternalId: String?,
    val orderId: String,
    val orderTime: Long,
    var completedTime: Long?,
    var preparationTimeInMinutes: Int,
    val senderIpAddress: String,
    val showMoreInfo: Boolean,
    val sourceInfo: LocalSourceInfo?,
    var status: LocalOrderStatus,
    var isStarted: Boolean
)
