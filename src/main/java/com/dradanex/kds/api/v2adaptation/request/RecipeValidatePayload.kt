/*
 * Bundles modifier group template ids with a list of modifier availability entries.
 */
package com.dradanex.kds.api.v2adaptation.request

data class RecipeValidatePayload(
    val modifierGroupTemplateIds: List<String>,
    val modifierAvailabilities: List<ModifierAvailability>
)
