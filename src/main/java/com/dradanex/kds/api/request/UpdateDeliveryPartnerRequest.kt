package com.dradanex.kds.api.request

import com.dradanex.kds.db.model.stationkot.DeliveryMode
import com.dradanex.kds.db.model.stationkot.Item
import ga.b_2

/**
 * Both the new and the previous DeliveryMode are required, so the old mode must be known here.
 */
data class UpdateDeliveryPartnerRequest(
    @b_2("deliveryMode")
    val deliveryMode: DeliveryMode,
    @b_2("oldDeliveryMode")
    val oldDeliveryMode: DeliveryMode,
    @b_2("kotId") val kotId: String,
    @b_2("kotItemList") val kotItemList: List<Item>
)
