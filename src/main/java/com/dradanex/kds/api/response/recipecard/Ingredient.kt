/*
 * Pairs an ingredient id and name with a Double quantity and a nested ConsumptionUnit object that
 * Gson parses in the same pass; Parcelable.
 */
package com.dradanex.kds.api.response.recipecard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
@Parcelize
data class Ingredient(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("consumptionUnit")
    val consumptionUnit: ConsumptionUnit,

    @SerializedName("quantity")
    val quantity: Double,
) : Parcelable
