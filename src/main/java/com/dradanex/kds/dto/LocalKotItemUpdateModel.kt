/*
 * Bundles a Kot with its changed items, its cancelled items and a String-keyed map of original
 * quantities; @Parcelize generates the parcelling.
 */
package com.dradanex.kds.dto

import android.os.Parcelable
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalKotItemUpdateModel (
    val kot: Kot,
    val changedItems: List<Item> = listOf(),
    val originalQuantities: HashMap<String, Int> = hashMapOf(),
    val cancelledItems: List<Item> = listOf()
) : Parcelable
