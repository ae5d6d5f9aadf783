/*
 * Gson-serialized request body carrying a new and a previous DeliveryMode, plus a kotId and its
 * item list; the annotated keys, not the property names, set the JSON field names.
 */
package com.dradanex.kds.api.request

import com.dradanex.kds.db.model.stationkot.DeliveryMode
import com.dradanex.kds.db.model.stationkot.Item
import com.google.gson.annotations.SerializedName
data class UpdateDeliveryPartnerRequest(
    @SerializedName("deliveryMode")
    val deliveryMode: DeliveryMode,
    @SerializedName("oldDeliveryMode")
    val oldDeliveryMode: DeliveryMode,
    @SerializedName("kotId") val kotId: String,
    @SerializedName("kotItemList") val kotItemList: List<Item>
)
