/*
 * Carries a recipe's partner, brand, location and recipe ids with its translated display name and
 * availability flag; @Parcelize generates the Parcelable code, so it can be put in a Bundle or
 * Intent.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.dradanex.kds.api.response.orderdetails.TranslatedText

@Parcelize
data class MenuItemToBeChangedInfo(
    val partnerId: String,
    val brandId: String,
    val locationId: String,
    val recipeId: String,
    val displayName: TranslatedText,
    val isAvailable: Boolean
) : Parcelable
