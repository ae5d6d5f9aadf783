package com.dradanex.kds.api.response.recipecard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ga.b_2

/**
 * Both fields are non-null and tagged with their own property names.
 */
@Parcelize
data class ConsumptionUnit(
    @b_2("id")
    val id: String,
    @b_2("code")
    val code: String,

    ) : Parcelable
