/*
 * Gson-mapped auto start settings: a required mode, an optional default delivery mode, and an
 * optional sound duration in seconds.
 */
package com.dradanex.kds.api.request

import com.google.gson.annotations.SerializedName

data class AutoStartModeConfig(
    @SerializedName("autoStartMode")
    val autoStartMode : String,
    @SerializedName("defaultDeliveryMode")
    val defaultDeliveryMode: String?,
    @SerializedName("autoStartSoundDurationInSeconds")
    var autoStartSoundDurationInSeconds : Long? = null
)
