/*
 * Reason details whose type, desc and missingIngredientIds are all nullable and default to null.
 */
package com.dradanex.local_communicator_sdk.network.request.holdkot

data class HoldReason(
    val type: String? = null,
    val desc: String? = null,
    val missingIngredientIds: List<String>? = null,
)
