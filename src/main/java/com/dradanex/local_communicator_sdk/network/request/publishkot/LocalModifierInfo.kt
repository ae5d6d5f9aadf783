/*
 * Describes one modifier on an item, linked by itemId, with a quantity and an optional name
 * translation.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot

import com.dradanex.local_communicator_sdk.network.request.publishkot.translation.LocalTranslation

@Suppress("Unused")
data class LocalModifierInfo(
    val id: String,
    val itemId: String,
    val name: String,
    val modifierNameTranslation: LocalTranslation?,
    val quantity: Int
)
