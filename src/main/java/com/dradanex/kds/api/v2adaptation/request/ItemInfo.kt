/*
 * Holds a partner, brand, location and type, plus optional recipe and modifier ids, each bound by
 * Gson to a JSON field of the same name.
 */
package com.dradanex.kds.api.v2adaptation.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so an instance can be put
 * in an Android Bundle or Intent.
 */
@Parcelize
data class ItemInfo(

    @SerializedName("partnerId")
    var partnerId: String,
    @SerializedName("brandId")
    var brandId: String,
    @SerializedName("locationId")
    var locationId: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("recipeId")
    var recipeId: String? = null,
    @SerializedName("modifierId")
    var modifierId: String? = null
): Parcelable
