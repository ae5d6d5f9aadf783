/*
 * Pairs an item's display text with its translations; @Parcelize generates the Parcelable code, so
 * it can travel in Android bundles and intents.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement.common

import android.os.Parcelable
import com.dradanex.kds.api.response.recipecard.Translation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemName(
    val text: String,
    val translations: List<Translation>,
) : Parcelable
