/*
 * Describes one ordered item with its station, menu item, name translations, quantity, status,
 * comments, modifiers and preparation time.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot

import com.dradanex.local_communicator_sdk.network.request.publishkot.translation.LocalTranslation

/**
 * Only kotId, quantity, status, itemChangeType and isItemHeldFromPOS can change after
 * construction; quantity defaults to zero.
 */
data class LocalItem(
    val assignedStationId: String,
    val id: String,
    var kotId: String,
    val menuItemId: String,
    val name: String,
    val itemNameTranslations: LocalTranslation?,
    val isEligible: Boolean = false,
    var quantity: Int = 0,
    var status: LocalItemStatus,
    val comments: String,
    val modifierInfoList: List<LocalModifierInfo>,
    val preparationTimeInMinutes: Int,
    var itemChangeType: LocalItemChangeType? = null,
    val uniqueItemId: String,
    var isItemHeldFromPOS: Boolean? = null
)
