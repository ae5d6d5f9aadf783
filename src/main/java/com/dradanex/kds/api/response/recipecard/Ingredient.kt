package com.dradanex.kds.api.response.recipecard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ga.b_2

/**
 * quantity is a Double, so fractional amounts are kept. The nested consumptionUnit is the only
 * unit information.
 */
@Parcelize
data class Ingredient(

    @b_2("id")
    val id: String,

    @b_2("name")
    val name: String,

    @b_2("consumptionUnit")
    val consumptionUnit: ConsumptionUnit,

    @b_2("quantity")
    val quantity: Double,
) : Parcelable
