package com.dradanex.kds.api.response.recipecard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ga.b_2

/**
 * sortIndex has no tag, unlike stepInfo, which is tagged "text" rather than by its own name.
 */
@Parcelize
data class PreparationStep(
    @b_2("text")
    val stepInfo: RecipeInfoTextItem,

    val sortIndex: Int,

) : Parcelable
