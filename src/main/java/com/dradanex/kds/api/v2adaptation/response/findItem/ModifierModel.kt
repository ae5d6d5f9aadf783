/*
 * Holds a modifier entry whose recipe id is required, while modifier id, name, brand id and search
 * status may be null.
 */
package com.dradanex.kds.api.v2adaptation.response.findItem

data class ModifierModel(
    var modifierId: String? = null,
    var modifierName: String? = null,
    var recipeId: String,
    var brandId: String? = null,
    var searchStatus: String? = null
)
