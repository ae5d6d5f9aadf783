/*
 * Pairs a modifier id and a recipe id with a flag for whether it is available.
 */
package com.dradanex.kds.api.v2adaptation.request

data class ModifierAvailability(
    val modifierId: String,
    val recipeId: String,
    val available: Boolean
)
