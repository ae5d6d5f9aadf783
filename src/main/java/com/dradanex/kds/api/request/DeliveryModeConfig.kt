/*
 * Gson-mapped delivery mode settings for one location. @JvmOverloads lets Java callers omit the
 * trailing rule-based flag and the mode list, which default to false and to an empty list.
 */
package com.dradanex.kds.api.request

import com.google.gson.annotations.SerializedName

data class DeliveryModeConfig @JvmOverloads constructor(
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("defaultDeliveryMode")
    var defaultDeliveryMode: String,
    @SerializedName("isUsingRuleBasedConfiguration")
    var isUsingRuleBasedConfiguration: Boolean = false,
    @SerializedName("availableDeliveryModes")
    val availableDeliveryModes: List<String> = emptyList()
)
