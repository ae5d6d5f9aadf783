/*
 * Holds step text from the JSON key text; sortIndex has no SerializedName, so Gson matches it by
 * field name.
 */
package com.dradanex.kds.api.response.recipecard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
@Parcelize
data class PreparationStep(
    @SerializedName("text")
    val stepInfo: RecipeInfoTextItem,

    val sortIndex: Int,

) : Parcelable
