/*
 * Holds the Gson-mapped idToken and email plus an optional last entered PIN as characters.
 */
package com.dradanex.kds.api.response

import com.google.gson.annotations.SerializedName

data class PinAuthResponse(
    @SerializedName("idToken")
    val idToken: String,
    @SerializedName("email")
    val email: String,
    var lastEnteredPin: CharArray? = null
) {
    override fun hashCode(): Int {
        var result = idToken.hashCode()
        result = 31 * result + email.hashCode()
        // Hashes the PIN by its characters, with a null PIN counting as 0.
        result = 31 * result + (lastEnteredPin?.contentHashCode() ?: 0)
        return result
    }
}
