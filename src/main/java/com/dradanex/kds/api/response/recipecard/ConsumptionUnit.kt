/*
 * Holds an id and code read by Gson from JSON, Parcelable for passing between components.
 */
package com.dradanex.kds.api.response.recipecard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
@Parcelize
data class ConsumptionUnit(
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: String,

    ) : Parcelable
