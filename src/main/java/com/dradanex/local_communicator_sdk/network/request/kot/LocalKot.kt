/*
 * Holds one LocalKot record: brand, station routing, grouped items, order timing and status. Being
 * a data class, its equals, hashCode and copy are built from these constructor properties, and the
 * var fields can be changed in place.
 */
package com.dradanex.local_communicator_sdk.network.request.kot

import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalBrandInfo
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalDeliveryType
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalSourceInfo

data class LocalKot(
    val brandInfo: LocalBrandInfo = LocalBrandInfo(),
    val routedStationId: String = "",
    val comment: String? = "",
    val deliveryType: LocalDeliveryType = LocalDeliveryType.THIRD_PARTY,
    var displayOnLive: Boolean = false,
    val eligibleStationIds: List<String> = listOf("6088f97306ff073930a10870"),
    val externalId: String = "gdmaIF",
    var id: String = "61c321a4acecb31d52eb5e89",
    var originalId: String? = null,
    var isEligible: Boolean = false,
    val isSelected: Boolean = false,
    val items: HashMap<String, List<LocalItem>>,
    val orderExternalId: String? = null,
    val orderId: String = "790926971022348288",
    val orderTime: Long = 1640178084616,
    var completedTime: Long? = null,
    var preparationTimeInMinutes: Int = 30,
    val senderIpAddress: String = "341513",
    val showMoreInfo: Boolean = false,
    val sourceInfo: LocalSourceInfo? = null,
    var status: LocalOrderStatus = LocalOrderStatus.CREATED,
    var isStarted: Boolean = false
)
