/*
 * Gson-serialized request body carrying a PIN and a partner id under the keys pin and partnerId.
 */
package com.dradanex.kds.api.request

import com.google.gson.annotations.SerializedName
data class PinAuthRequest(
        @SerializedName("pin")
        val pin: String,
        @SerializedName("partnerId")
        val partnerId: String
)
