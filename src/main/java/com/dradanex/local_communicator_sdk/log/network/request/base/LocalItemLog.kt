/*
 * Holds one logged item as a plain value record with ids, name, quantity, status, modifiers and
 * preparation time; only kotId, quantity, status and itemChangeType are mutable after
 * construction.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base

import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemChangeType
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalModifierInfo
import com.dradanex.local_communicator_sdk.network.request.publishkot.translation.LocalTranslation

/**
 * As a data class, equality, hashCode and copy cover all fifteen constructor properties, including
 * the mutable ones.
 */
data class LocalItemLog(
    val assignedStationId: String,
    val id: String,
    var kotId: String,
    val menuItemId: String,
    val menuItemName: String,
    val itemNameTranslations: LocalTranslation?,
    val isEligible: Boolean,
    var quantity: Int,
    var status: String,
    val comments: String,
    val modifierInfoList: List<LocalModifierInfo>,
    val preparationTimeInMinutes: Int,
    var itemChangeType: LocalItemChangeType?,
    val uniqueItemId: String,
    val isItemHeld: Boolean?
)
